/*
 * Text watcher attached to a FloatingHintPasswordEditText with two roles chosen by type: type 0
 * clears a shown error as soon as the text changes, and any other type animates the hint up when
 * text appears and back down when the field empties.
 */
package com.pspdfkit.ui;

import android.text.Editable;

import com.pspdfkit.internal.SimpleTextWatcher;

public final class HintTextWatcher extends SimpleTextWatcher {
    public final int type;
    public final FloatingHintPasswordEditText editText;

    public HintTextWatcher(FloatingHintPasswordEditText editText, int type) {
        this.type = type;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        if(i == 0) {
            if(this.editText.errorShown) {
                this.editText.errorShown = false;
                this.editText.postInvalidate();
                PasswordInputListener passwordInputListener = this.editText.inputListener;
                if(passwordInputListener != null) {
                    // The input listener must be a PasswordInputView for this cast; once the error
                    // is gone, its icon gets the active tint back.
                    PasswordInputView passwordInputView = (PasswordInputView)passwordInputListener;
                    if(passwordInputView.tintEnabled) {
                        passwordInputView.imageView.setColorFilter(passwordInputView.activeTint);
                        passwordInputView.invalidate();
                    }
                }
            }

            this.editText.postInvalidate();
            return;
        }
        if(editable.length() == 0) {
            // The hintFloating flag makes each transition run once: typing a second character
            // finds it already true, so the animator is not started again.
            if(this.editText.hintFloating) {
                this.editText.hintFloating = false;
                this.editText.getHintAnimator().reverse();
            }
        }
        else if(!this.editText.hintFloating) {
            this.editText.hintFloating = true;
            this.editText.getHintAnimator().start();
        }
    }
}
