/*
 * Password entry layout that owns a FloatingHintPasswordEditText and an icon. Becoming visible
 * switches the window's soft input mode, focuses the field and shows the keyboard; hiding or
 * detaching restores the mode it replaced. submitPassword hands non-empty text to the bound
 * fragment and reloads the document, and toggleFocus flips focus and fades the icon. passwordField
 * and imageView must be set before the view is shown, focused or toggled, because those paths
 * dereference them.
 */
package com.pspdfkit.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pspdfkit.internal.KeyboardUtils;

public final class PasswordInputView extends LinearLayoutCompat implements PasswordInputListener {
    /**
     * Tint that HintTextWatcher puts back on the icon when an error clears and tintEnabled is set.
     */
    public int activeTint;
    public FragmentWebviewBinding binding;
    public int errorTint;
    public Animation fadeAnimation;
    public boolean focused;
    public int hintColor;
    public int inactiveTint;
    public int accentColor;
    public ImageView imageView;
    /**
     * Null means no mode is waiting to be restored, which prevents a second restore.
     */
    public Integer pendingFocusId;
    public FloatingHintPasswordEditText passwordField;
    public boolean tintEnabled;

    public PasswordInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean fitSystemWindows(Rect insets) {
        // Passes a copy so the superclass cannot change the caller's rectangle, and returns false
        // so the insets are reported as not consumed.
        super.fitSystemWindows(new Rect(insets));
        return false;
    }

    @Override
    public final IBinder getWindowToken() {
        View view = this.passwordField;
        // Uses the password field's token, or null before the field is set.
        return view == null ? null : view.getWindowToken();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Covers detachment while the view is still visible, when no GONE or INVISIBLE call has
        // restored the mode.
        if (this.pendingFocusId != null) {
            KeyboardUtils.setSoftInputMode(getContext(), this.pendingFocusId.intValue());
            this.pendingFocusId = null;
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // passwordField must be assigned before the view becomes visible or
        // gains window focus.
        if (visibility == View.VISIBLE) {
            this.passwordField.requestFocus();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            this.passwordField.requestFocus();
        }
    }

    @Override
    public final void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // pendingFocusId stores the value returned by setSoftInputMode, to be passed back on
            // INVISIBLE or GONE.
            this.pendingFocusId = KeyboardUtils.setSoftInputMode(getContext(), 37);
            this.passwordField.requestFocus();
            KeyboardUtils.showKeyboardWithFlags(this.passwordField, 2, null);
        } else if (visibility == View.GONE || visibility == View.INVISIBLE) {
            Integer num = this.pendingFocusId;
            if (num != null) {
                KeyboardUtils.setSoftInputMode(getContext(), num.intValue());
                this.pendingFocusId = null;
            }
        }
    }

    public final boolean submitPassword() {
        String obj = this.passwordField.getText().toString();
        // Returns false without touching the fragment when the text is empty or no binding is set.
        if (!obj.isEmpty()) {
            FragmentWebviewBinding fragmentWebviewBinding = this.binding;
            if (fragmentWebviewBinding != null) {
                PdfFragment pdfFragment = fragmentWebviewBinding.fragment;
                pdfFragment.setPassword(obj);
                pdfFragment.loadDocument();
                return true;
            }
        }
        return false;
    }

    public final void toggleFocus(boolean showKeyboard) {
        // Each call inverts focused, so two calls return the view to its starting state.
        boolean nowFocused = !this.focused;
        this.focused = nowFocused;
        if (nowFocused) {
            this.passwordField.requestFocus();
        } else {
            this.passwordField.clearFocus();
        }
        // showKeyboard controls only the keyboard; the focus change and the icon fade happen
        // either way.
        if (showKeyboard) {
            if (this.focused) {
                KeyboardUtils.showKeyboard(this.passwordField, null);
            } else {
                KeyboardUtils.hideKeyboard(this.passwordField);
            }
        }
        boolean z = this.focused;
        if (this.imageView.getVisibility() == View.VISIBLE) {
            // Gaining focus fades the icon from 1.0 to 0.25 alpha, and losing focus fades it back.
            // fillAfter keeps the end alpha after the 300 ms run, and only a visible icon is
            // animated.
            float f = z ? 1.0f : 0.25f;
            float f2 = z ? 0.25f : 1.0f;
            AlphaAnimation alphaAnimation = new AlphaAnimation(f, f2);
            alphaAnimation.setDuration(300);
            alphaAnimation.setFillAfter(true);
            this.imageView.startAnimation(alphaAnimation);
        }
    }
}
