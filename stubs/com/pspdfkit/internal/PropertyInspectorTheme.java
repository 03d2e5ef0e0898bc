// Stand-in for the PDF library's property inspector theme: fixed item height, text colour and size.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.Color;

public final class PropertyInspectorTheme {
    private final float density;

    private PropertyInspectorTheme(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public static PropertyInspectorTheme from(Context context) {
        return new PropertyInspectorTheme(context);
    }

    public int getItemHeight() {
        return (int) (48 * density);
    }

    public int getTextColor() {
        return Color.BLACK;
    }

    public float getTextSize() {
        return 14 * density;
    }
}
