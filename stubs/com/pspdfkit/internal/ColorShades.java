// Stand-in for the PDF library's colour helper: a colour darkened by a factor (alpha kept).
package com.pspdfkit.internal;

import android.graphics.Color;

public final class ColorShades {
    private ColorShades() {
    }

    public static int darken(int color, float factor) {
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * factor), (int) (Color.green(color) * factor),
                (int) (Color.blue(color) * factor));
    }
}
