/*
 * Rx mapping step that turns each emitted Bitmap into a drawable for the given resources, either a
 * plain BitmapDrawable or one that fades in over the placeholder.
 */
package com.pspdfkit.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.pspdfkit.internal.FadingBitmapDrawable;
import com.pspdfkit.internal.Preconditions;

import io.reactivex.functions.Function;

public final class BitmapDrawableMapper implements Function {

    public final Resources resources;
    public final boolean fadeIn;
    /**
     * Must be read from SystemClock.uptimeMillis, because apply subtracts it from that clock.
     */
    public final long startTime;
    public final Drawable placeholder;

    public BitmapDrawableMapper(Resources res, boolean fadeIn, long startTime, Drawable placeholder) {
        Preconditions.checkNotNull(res, "res");
        this.resources = res;
        this.fadeIn = fadeIn;
        this.startTime = startTime;
        this.placeholder = placeholder;
    }

    @Override
    public final Object apply(Object object) {
        Bitmap bitmap = (Bitmap)object;
        Preconditions.checkNotNull(bitmap, "bitmap");
        // The last argument is true once more than 150 ms have passed since startTime: with
        // startTime 1000, a bitmap arriving at 1200 passes true and one at 1100 passes false.
        return this.fadeIn ? new FadingBitmapDrawable(this.resources, bitmap, this.placeholder, SystemClock.uptimeMillis() - this.startTime > 150L) : new BitmapDrawable(this.resources, bitmap);
    }
}
