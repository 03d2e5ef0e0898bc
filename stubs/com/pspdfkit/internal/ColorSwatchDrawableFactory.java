// Stand-in for the PDF library's colour swatch drawable: a rounded rectangle in the colour with a border.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class ColorSwatchDrawableFactory {
    private ColorSwatchDrawableFactory() {
    }

    public static Drawable create(Context context, int borderColor, int fillColor, float width, float height, float borderWidth) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke((int) (borderWidth * density), borderColor);
        drawable.setSize((int) (width * density), (int) (height * density));
        return drawable;
    }
}
