/*
 * Holds a CoordinatorLayout root and two ImageViews, each stored as passed in.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    public final CoordinatorLayout cardRoot;
    public final ImageView secondaryImageView;
    public final ImageView imagePreview;

    public ImagePairBinding(CoordinatorLayout cardRoot, ImageView secondaryImageView, ImageView imagePreview) {
        this.cardRoot = cardRoot;
        this.secondaryImageView = secondaryImageView;
        this.imagePreview = imagePreview;
    }
}
