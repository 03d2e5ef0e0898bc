/*
 * Rx action that installs the reader view's client on a WebView and then loads the reader's HTML
 * content into it.
 */
package com.pspdfkit.ui;

import android.webkit.WebView;

import io.reactivex.functions.Action;

public final class WebViewLoader implements Action {

    public final PdfReaderView view;
    public final WebView webView;

    public WebViewLoader(PdfReaderView pdfReaderView, WebView webView) {
        this.view = pdfReaderView;
        this.webView = webView;
    }

    @Override
    public final void run() {
        PdfReaderView view = this.view;
        PdfReaderView$2 webViewClient = new PdfReaderView$2(view);
        WebView webView = this.webView;
        // The client is set before loading so it is in place for the load's callbacks; the base
        // URL, encoding and history URL are all null.
        webView.setWebViewClient(webViewClient);
        webView.loadDataWithBaseURL(null, view.htmlContent, "text/html", null, null);
    }
}
