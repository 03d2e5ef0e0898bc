// Stand-in for the PDF library's colour palette row (the palettes of the colour picker detail view):
// an empty view that keeps its colours, the selected colour and its listener.
package com.pspdfkit.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import pickers.OnColorPickedListener;

public class ColorPaletteView extends View {
    public List availableColors;
    public boolean showSelectionIndicator;
    public int selectedColor;
    public OnColorPickedListener listener;

    public ColorPaletteView(Context context) {
        super(context);
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvailableColors(List colors) {
        this.availableColors = colors;
    }

    public void setShowSelectionIndicator(boolean show) {
        this.showSelectionIndicator = show;
    }

    /** Marks the colour as selected. */
    public void a(int color) {
        this.selectedColor = color;
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.listener = listener;
    }
}
