// Stand-in for the PDF library's colour picker detail view (obfuscated name; the code also calls it
// pickers.DefaultColorPickerDetailView): the palettes (e, g, i) and the custom picker (k) that
// ColorPagerAdapter fills in, and the listener told of a picked colour.
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pspdfkit.internal.ColorPaletteView;
import com.pspdfkit.internal.s5_2;

import java.util.List;

import inspector.SelectionListener;
import pickers.ColorPickerDetailView;

public class d_2 extends FrameLayout implements ColorPickerDetailView {
    public ViewPager c;
    public TextView d;
    public ColorPaletteView e;
    public ColorPaletteView g;
    public List h;
    public ColorPaletteView i;
    public s5_2 k;
    public CustomColorPickerInspectorDetailView$CustomColorPickerState l;
    public int selectedColor;
    public SelectionListener listener;

    public d_2(Context context, List colors, int selectedColor) {
        super(context);
        this.h = colors;
        this.selectedColor = selectedColor;
    }

    /** Puts the colours into the standard palette. */
    public void e() {
        this.e.setAvailableColors(this.h);
    }

    /** Records the selected colour. */
    public static void c(d_2 view, int color) {
        view.selectedColor = color;
    }

    /** A colour was picked: it is selected and the listener is told. */
    public void d(int color) {
        c(this, color);
        if (this.listener != null) {
            this.listener.onSelected(this, color);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setOnColorPickedListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public Parcelable getState() {
        return this.l;
    }

    @Override
    public void restoreState(Parcelable state) {
        if (state instanceof CustomColorPickerInspectorDetailView$CustomColorPickerState) {
            this.l = (CustomColorPickerInspectorDetailView$CustomColorPickerState) state;
        }
    }
}
