/*
 * Window-insets callback that sets the thumbnail bar view's bottom padding to the bottom mandatory
 * system gesture inset and keeps the other three paddings.
 */
package com.pspdfkit.ui;

import android.view.View;
import android.view.WindowInsets;

import thumbnails.ThumbnailBarView;

public final class ThumbnailPaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ThumbnailBarView view;

    public ThumbnailPaddingInsetsListener(ThumbnailBarView view) {
        this.view = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int windowInsets = insets.getMandatorySystemGestureInsets().bottom;
        ThumbnailBarView barView = this.view;
        // Replaces the bottom padding rather than adding to it, so repeated inset passes do not
        // stack padding.
        barView.setPadding(barView.getPaddingLeft(), this.view.getPaddingTop(), this.view.getPaddingRight(), windowInsets);
        return insets;
    }
}
