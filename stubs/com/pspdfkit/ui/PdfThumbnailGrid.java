// Stand-in for the PDF library's thumbnail grid view: an empty view.
package com.pspdfkit.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PdfThumbnailGrid extends FrameLayout {
    public PdfThumbnailGrid(Context context) {
        super(context);
    }
}
