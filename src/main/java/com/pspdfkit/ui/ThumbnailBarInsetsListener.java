package com.pspdfkit.ui;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Keeps the thumbnail bar above the bottom gesture area.
 */
public final class ThumbnailBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final FrameLayout.LayoutParams layoutParams;
    public final PdfThumbnailBar thumbnailBar;

    public ThumbnailBarInsetsListener(PdfThumbnailBar pdfThumbnailBar, FrameLayout.LayoutParams layoutParams) {
        this.thumbnailBar = pdfThumbnailBar;
        this.layoutParams = layoutParams;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int barMargin = (int) this.thumbnailBar.getResources().getDimension(2131166234);
        int windowInsets = insets.getMandatorySystemGestureInsets().bottom;
        FrameLayout.LayoutParams layoutParams = this.layoutParams;
        // Sets the margin from the current insets, so it follows the inset up and down across
        // repeated insets. For example, a 16px dimension plus a 48px inset gives 64.
        layoutParams.bottomMargin = barMargin + windowInsets;
        return insets;
    }
}
