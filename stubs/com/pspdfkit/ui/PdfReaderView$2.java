// Stand-in for the reader-mode view's WebViewClient (an anonymous class of the PDF library): the plain client.
package com.pspdfkit.ui;

import android.webkit.WebViewClient;

public class PdfReaderView$2 extends WebViewClient {
    public final PdfReaderView view;

    public PdfReaderView$2(PdfReaderView view) {
        this.view = view;
    }
}
