/*
 * Shows one property-inspector row made of a label, a swatch of the current color and an arrow.
 * Tapping the row goes through a click dispatcher, and the color picker detail view reports its
 * picks through c. The chosen color flows through setColor, which redraws the swatch and
 * optionally notifies the color listener. The controller is held only between bindController and
 * unbindController, and onSaveInstanceState uses it to record whether this row's picker is the
 * detail view currently shown. On restore, that flag reopens the picker after layout, and any
 * saved picker state is handed back to the picker.
 */
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pspdfkit.R;
import com.pspdfkit.internal.ColorShades;
import com.pspdfkit.internal.ColorSwatchDrawableFactory;
import com.pspdfkit.internal.Preconditions;
import com.pspdfkit.internal.PropertyInspectorTheme;
import com.pspdfkit.internal.ViewUtils;
import com.pspdfkit.ui.inspector.DefaultPropertyInspectorController;

import app.callbacks2.ClickDispatcher;

import app.camera.capture.MultiTypeListener;

import pickers.ColorPickerDetailView;
import pickers.DetailViewOpener;
import pickers.OnColorPickedListener;

import propertyinspector.PropertyInspectorController;
import propertyinspector.PropertyInspectorView;

import resources.DrawableResources;

import tint.DrawableTinting;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerInspectorView extends FrameLayout implements PropertyInspectorView, b_2 {
    /** The picker's selection, as the merged listener hands it on. */
    @Override
    public void c(int color, boolean notifyListener) {
        setColor(color, notifyListener);
    }

    /**
     * Set by bindController and cleared by unbindController. It is read only when the instance
     * state is saved.
     */
    public PropertyInspectorController controller;
    /**
     * May be null, in which case setColor only redraws the swatch.
     */
    public final OnColorPickedListener colorChangeListener;
    public final ColorPickerDetailView colorPicker;
    public final ImageView colorSwatch;
    public final String label;

    public ColorPickerInspectorView(Context context, String str, List list, int i, ColorPickerDetailView colorPicker, OnColorPickedListener listener) {
        super(context);
        // The label and the color list must be non-null, while the listener and a supplied picker
        // may be null.
        Preconditions.requireArgumentNotNull((Object) str, "label");
        Preconditions.requireArgumentNotNull((Object) list, "colors");
        this.colorChangeListener = listener;
        // The color list is copied, so later changes to the caller's list do not reach a default
        // picker built from it.
        ArrayList arrayList = new ArrayList(list);
        this.label = str;
        PropertyInspectorTheme theme = PropertyInspectorTheme.from(getContext());
        View inflate = View.inflate(getContext(), R.layout.pspdf__color_picker_inspector_view, null);
        inflate.setMinimumHeight(theme.getItemHeight());
        TextView textView = (TextView) inflate.findViewById(R.id.pspdf__inspector_label_view);
        this.colorSwatch = (ImageView) inflate.findViewById(R.id.color);
        textView.setText(str);
        textView.setTextColor(theme.getTextColor());
        textView.setTextSize(0, theme.getTextSize());
        // The initial color is drawn without notifying, so constructing the row never reports a
        // pick.
        setColor(i, false);
        Drawable arrowDrawable = DrawableResources.load(getContext(), R.drawable.pspdf__ic_chevron_up_18dp);
        DrawableTinting.setTint(arrowDrawable, theme.getTextColor());
        ((ImageView) inflate.findViewById(R.id.arrow)).setImageDrawable(arrowDrawable);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills the width and wraps its
        // content in height.
        addView(inflate, new FrameLayout.LayoutParams(-1, -2));
        inflate.setOnClickListener(new ClickDispatcher(this, 7));
        // With no picker supplied, d_2 is built from the copied colors and the initial color.
        colorPicker = colorPicker == null ? new d_2(getContext(), arrayList, i) : colorPicker;
        this.colorPicker = colorPicker;
        colorPicker.setOnColorPickedListener(new MultiTypeListener(this, 27));
    }

    public void setColor(int i, boolean notifyListener) {
        // The swatch is rebuilt on every call from the color and from ColorShades.darken applied
        // to it with 0.9, before any listener is notified.
        this.colorSwatch.setImageDrawable(ColorSwatchDrawableFactory.create(getContext(), ColorShades.darken(i, 0.9f), i, 8.0f, 8.0f, 1.0f));
        OnColorPickedListener listener = this.colorChangeListener;
        // The listener is told only when it exists and the caller asks for it; picks from the
        // picker arrive here through c with the flag the picker passes.
        if (listener == null || !notifyListener) {
            return;
        }
        listener.onColorPicked(this, i);
    }

    @Override // propertyinspector.PropertyInspectorView
    public void bindController(PropertyInspectorController controller) {
        this.controller = controller;
    }

    @Override // propertyinspector.PropertyInspectorView
    public int getPropertyInspectorMaxHeight() {
        // All three height queries return the measured height, so the inspector sees this row as
        // having a single fixed height.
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
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The picker view is measured with the row's own specs before the row measures itself.
        this.colorPicker.getView().measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.view.View
    public void onRestoreInstanceState(Parcelable parcelable) {
        Parcelable parcelable2;
        // Any other state type is passed to the superclass unchanged, and no picker state is
        // restored from it.
        if (!(parcelable instanceof ColorPickerInspectorView$SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        ColorPickerInspectorView$SavedState colorPickerInspectorView_SavedState = (ColorPickerInspectorView$SavedState) parcelable;
        super.onRestoreInstanceState(colorPickerInspectorView_SavedState.getSuperState());
        if (colorPickerInspectorView_SavedState.isDetailShown) {
            // The detail view is reopened only after the next global layout, once the row has been
            // laid out again.
            ViewUtils.doOnGlobalLayout(this, new DetailViewOpener(this, 0));
        }
        // Picker state is restored only when some was saved; otherwise the picker keeps the state
        // it was built with.
        if (colorPickerInspectorView_SavedState.pickerState != null) {
            parcelable2 = colorPickerInspectorView_SavedState.pickerState;
            this.colorPicker.restoreState(parcelable2);
        }
    }

    @Override // android.view.View
    public Parcelable onSaveInstanceState() {
        ColorPickerInspectorView$SavedState colorPickerInspectorView_SavedState = new ColorPickerInspectorView$SavedState(super.onSaveInstanceState());
        // The check assumes the bound controller is a DefaultPropertyInspectorController, because
        // the casts below require it. With no controller bound, the flag is false.
        PropertyInspectorController controller = this.controller;
        // Remember whether the color picker is the detail view currently shown.
        colorPickerInspectorView_SavedState.isDetailShown = controller != null
                && (((DefaultPropertyInspectorController) controller).detailViewShown
                        ? ((DefaultPropertyInspectorController) controller).detailView
                        : null) == this.colorPicker;
        // The picker state is saved every time, whether or not the picker is currently shown.
        colorPickerInspectorView_SavedState.pickerState = this.colorPicker.getState();
        return colorPickerInspectorView_SavedState;
    }

    @Override // propertyinspector.PropertyInspectorView
    public void onShown() {
    }

    @Override // propertyinspector.PropertyInspectorView
    public void unbindController() {
        this.controller = null;
    }
}
