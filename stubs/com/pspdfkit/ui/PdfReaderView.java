// Stand-in for the PDF library's reader-mode view: the HTML it shows in a WebView.
package com.pspdfkit.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PdfReaderView extends FrameLayout {
    public String htmlContent;
    /** The reader content once loaded (l) and the document it is read from (j). */
    public Object l;
    public Object j;

    public PdfReaderView(Context context) {
        super(context);
    }
}
