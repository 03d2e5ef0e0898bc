/*
 * Shows one property-inspector row that displays the current font name, or a message for a font
 * that has no typeface. Tapping the row goes through a click dispatcher, and the font picker
 * detail view, built once in the constructor, reports picks through c into setFont. The controller
 * is held between bindController and unbindController, and onSaveInstanceState uses it to record
 * whether the font picker is the detail view currently shown. On restore, that flag reopens the
 * picker after the next global layout.
 */
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pspdfkit.R;
import com.pspdfkit.internal.ye;
import com.pspdfkit.internal.PropertyInspectorTheme;
import com.pspdfkit.internal.ViewUtils;
import com.pspdfkit.ui.inspector.DefaultPropertyInspectorController;

import app.callbacks2.ClickDispatcher;

import fonts.Font;

import app.camera.capture.MultiTypeListener;

import pickers.DetailViewOpener;
import pickers.FontPickerDetailView;
import pickers.OnFontPickedListener;

import propertyinspector.PropertyInspectorController;
import propertyinspector.PropertyInspectorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Called with the picker's chosen font and whether to notify, and hands both to setFont.
 */
public final class FontPickerInspectorView extends FrameLayout implements PropertyInspectorView, e_2 {
    /** The picker's selection, as the merged listener hands it on. */
    @Override
    public void c(Font font, boolean notifyListener) {
        setFont(font, notifyListener);
    }

    /**
     * Bound and unbound by the controller methods, and read only while saving instance state.
     */
    public PropertyInspectorController controller;
    /**
     * Not checked for null, yet setFont calls it whenever it is asked to notify.
     */
    public final OnFontPickedListener fontSelectionListener;
    public final TextView fontNameView;
    public final FontPickerDetailView fontPicker;

    public FontPickerInspectorView(Context context, List list, Font font, OnFontPickedListener listener) {
        super(context);
        // The list is copied before adding to it, so the caller's list is left unchanged. A
        // current font with no typeface is appended: for fonts [A, B] and a current font C without
        // a typeface, the picker receives [A, B, C].
        ArrayList arrayList = new ArrayList(list);
        if (font.typeface == null) {
            arrayList.add(font);
        }
        this.fontSelectionListener = listener;
        PropertyInspectorTheme theme = PropertyInspectorTheme.from(getContext());
        View inflate = View.inflate(getContext(), R.layout.pspdf__font_picker_inspector_view, null);
        inflate.setMinimumHeight(theme.getItemHeight());
        this.fontNameView = (TextView) inflate.findViewById(R.id.pspdf__font_name);
        // The initial font is shown without notifying the listener.
        setFont(font, false);
        addView(inflate, new FrameLayout.LayoutParams(-1, -2));
        // The picker is created up front from the extended list with the current font selected.
        this.fontPicker = new FontPickerDetailView(getContext(), arrayList, font, new MultiTypeListener(this, 29));
        inflate.setOnClickListener(new ClickDispatcher(this, 8));
    }

    public void setFont(Font font, boolean notifyListener) {
        this.fontNameView.setTypeface(font.typeface);
        // A font without a typeface is shown through a formatted string resource that includes the
        // font's name, rather than as the plain name.
        if (font.typeface == null) {
            TextView textView = this.fontNameView;
            this.fontNameView.setText(ye.a(getContext(), R.string.pspdf__fake_font_message, textView, new Object[]{font.name}));
        } else {
            this.fontNameView.setText(font.name);
        }
        // A true flag notifies the listener even when the font is the one already shown.
        if (notifyListener) {
            this.fontSelectionListener.onFontPicked(font);
        }
    }

    @Override // propertyinspector.PropertyInspectorView
    public void bindController(PropertyInspectorController controller) {
        this.controller = controller;
    }

    /**
     * All three height queries return the measured height, so the row keeps one fixed height in
     * the inspector.
     */
    @Override // propertyinspector.PropertyInspectorView
    public int getPropertyInspectorMaxHeight() {
        return getMeasuredHeight();
    }

    @Override // propertyinspector.PropertyInspectorView
    public int getPropertyInspectorMinHeight() {
        return getMeasuredHeight();
    }

    @Override // propertyinspector.PropertyInspectorView
    public int getSuggestedHeight() {
        return getMeasuredHeight();
    }

    @Override // propertyinspector.PropertyInspectorView
    public View getView() {
        return this;
    }

    @Override // propertyinspector.PropertyInspectorView
    public boolean isViewStateRestorationEnabled() {
        return true;
    }

    @Override // propertyinspector.PropertyInspectorView
    public void onHidden() {
    }

    @Override // android.view.View
    public void onRestoreInstanceState(Parcelable parcelable) {
        // State of any other type is passed to the superclass as it is.
        if (!(parcelable instanceof FontPickerInspectorView$SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        FontPickerInspectorView$SavedState fontPickerInspectorView_SavedState = (FontPickerInspectorView$SavedState) parcelable;
        super.onRestoreInstanceState(fontPickerInspectorView_SavedState.getSuperState());
        if (fontPickerInspectorView_SavedState.isDetailShown) {
            // The picker is reopened only after the next global layout, once the row is laid out
            // again.
            ViewUtils.doOnGlobalLayout(this, new DetailViewOpener(this, 1));
        }
    }

    @Override // android.view.View
    public Parcelable onSaveInstanceState() {
        // Unlike the color row, this saved state holds only the detail flag and no picker state.
        FontPickerInspectorView$SavedState fontPickerInspectorView_SavedState = new FontPickerInspectorView$SavedState(super.onSaveInstanceState());
        // The casts below assume a DefaultPropertyInspectorController. With no controller bound,
        // the flag is false.
        PropertyInspectorController controller = this.controller;
        // Remember whether the font picker is the detail view currently shown.
        fontPickerInspectorView_SavedState.isDetailShown = controller != null
                && (((DefaultPropertyInspectorController) controller).detailViewShown
                        ? ((DefaultPropertyInspectorController) controller).detailView
                        : null) == this.fontPicker;
        return fontPickerInspectorView_SavedState;
    }

    @Override // propertyinspector.PropertyInspectorView
    public void onShown() {
    }

    @Override // propertyinspector.PropertyInspectorView
    public void unbindController() {
        // After unbinding, saving the state records the detail view as not shown.
        this.controller = null;
    }
}
