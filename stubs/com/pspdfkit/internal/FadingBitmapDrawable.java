// Stand-in for the PDF library's thumbnail drawable that fades in over a placeholder; the stand-in draws
// the bitmap without fading.
package com.pspdfkit.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class FadingBitmapDrawable extends BitmapDrawable {
    public final Drawable placeholder;
    public final boolean fade;

    public FadingBitmapDrawable(Resources resources, Bitmap bitmap, Drawable placeholder, boolean fade) {
        super(resources, bitmap);
        this.placeholder = placeholder;
        this.fade = fade;
    }
}
