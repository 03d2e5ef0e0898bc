// Stand-in for the PDF library's thumbnail grid view: an empty view. i tells whether a new page is being added,
// d() gives the new-page listener (none here).
package com.pspdfkit.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.pspdfkit.internal.p6_2;

public class PdfThumbnailGrid extends FrameLayout {
    public boolean i;

    public PdfThumbnailGrid(Context context) {
        super(context);
    }

    public p6_2 d() {
        return null;
    }
}
