/*
 * Glide target that hands a loaded image to a Kotlin callback. Kind 0 casts the resource to Bitmap
 * and any other kind to Drawable. Both pass null when the load is cleared, so the callback must
 * accept null.
 */
package app.util.listeners;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTargetCallback extends CustomTarget {

    public final Function1 callback;
    public final int kind;

    public BitmapTargetCallback(int istype, Function1 callback) {
        this.kind = istype;
        this.callback = callback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(null);
                return;
            default:
                this.callback.invoke(null);
                return;
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        switch (this.kind) {
            case 0:
                this.callback.invoke((Bitmap) obj);
                return;
            default:
                // A resource that is not a Drawable throws ClassCastException here, so kinds other
                // than 0 need a Drawable load.
                this.callback.invoke((Drawable) obj);
                return;
        }
    }
}
