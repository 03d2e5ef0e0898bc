// Stand-in for the PDF library's thumbnail bar view: an empty view.
package com.pspdfkit.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PdfThumbnailBar extends FrameLayout {
    public PdfThumbnailBar(Context context) {
        super(context);
    }
}
