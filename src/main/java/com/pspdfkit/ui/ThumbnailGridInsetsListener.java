/*
 * Window-insets callback that sets a view's bottom margin to a dimension resource plus the bottom
 * mandatory system gesture inset, never going below minBottomMargin.
 */
package com.pspdfkit.ui;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import thumbnails.ThumbnailBarView;

public final class ThumbnailGridInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ThumbnailBarView view;
    public final FrameLayout.LayoutParams layoutParams;
    public final PdfThumbnailBar thumbnailBar;
    public final int minBottomMargin;

    public ThumbnailGridInsetsListener(PdfThumbnailBar pdfThumbnailBar, FrameLayout.LayoutParams layoutParams, int minBottomMargin, ThumbnailBarView view) {
        this.thumbnailBar = pdfThumbnailBar;
        this.layoutParams = layoutParams;
        this.minBottomMargin = minBottomMargin;
        this.view = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int i = (int)this.thumbnailBar.getResources().getDimension(2131166234);
        // Example: a 16px dimension and a 48px inset give 64, so with minBottomMargin 80 the
        // margin is 80; with a 100px inset it is 116.
        int bottomMargin = Math.max(i + insets.getMandatorySystemGestureInsets().bottom, this.minBottomMargin);
        FrameLayout.LayoutParams layoutParams = this.layoutParams;
        layoutParams.bottomMargin = bottomMargin;
        // Assigning the params back makes the view take the new margin, and the insets are
        // returned unconsumed.
        this.view.setLayoutParams(layoutParams);
        return insets;
    }
}
