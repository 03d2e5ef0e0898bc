/*
 * Callback reporting a page change from a thumbnail bar, with the new page index.
 */
package com.pspdfkit.ui;

import thumbnails.ThumbnailBarControl;

public interface PageChangeListener {
    void onPageChanged(ThumbnailBarControl thumbnailBar, int pageIndex);
}
