// Stand-in for the PDF library's reader-mode view: the HTML it shows in a WebView.
package com.pspdfkit.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PdfReaderView extends FrameLayout {
    public String htmlContent;

    public PdfReaderView(Context context) {
        super(context);
    }
}
