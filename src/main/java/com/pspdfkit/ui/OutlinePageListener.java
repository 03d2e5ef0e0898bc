/*
 * Document listener that forwards page changes and page updates to the outline view's adapter
 * holder. It wraps the new page index, or the document and the page index, in a consumer handed to
 * the holder's ifPresent.
 */
package com.pspdfkit.ui;

import dispatch.IndexedConsumer;
import listeners.SimpleDocumentListener;
import com.pspdfkit.document.Document;

public final class OutlinePageListener extends SimpleDocumentListener {
    public final PdfOutlineView outlineView;

    public OutlinePageListener(PdfOutlineView pdfOutlineView) {
        this.outlineView = pdfOutlineView;
    }

    @Override // listeners.SimpleDocumentListener
    public final void onPageChanged(Document document, int newPageIndex) {
        this.outlineView.adapterHolder.ifPresent(new IndexedConsumer(newPageIndex, 10));
    }

    @Override // listeners.SimpleDocumentListener
    public final void onPageUpdated(Document document, int pageIndex) {
        this.outlineView.adapterHolder.ifPresent(new IndexedConsumer(document, pageIndex));
    }
}
