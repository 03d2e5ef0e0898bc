/*
 * Internal document listener for PdfFragment that reacts only to page rotation offset changes; the
 * save, save-failure and page binding callbacks do nothing.
 */
package com.pspdfkit.ui;

import app.dispatch.ObjectArgConsumer;
import com.pspdfkit.internal.InternalDocument;

public final class PdfFragmentDocumentListener implements InternalDocument.InternalDocumentListener {
    public final PdfFragment fragment;

    public PdfFragmentDocumentListener(PdfFragment pdfFragment) {
        this.fragment = pdfFragment;
    }

    @Override // com.pspdfkit.internal.InternalDocument$InternalDocumentListener
    public final void onInternalDocumentSaveFailed(InternalDocument internalDocument, Throwable th) {
    }

    @Override // com.pspdfkit.internal.InternalDocument$InternalDocumentListener
    public final void onInternalDocumentSaved(InternalDocument internalDocument) {
    }

    @Override // com.pspdfkit.internal.InternalDocument$InternalDocumentListener
    public final void onPageBindingChanged() {
    }

    @Override // com.pspdfkit.internal.InternalDocument$InternalDocumentListener
    public final void onPageRotationOffsetChanged() {
        PdfFragment pdfFragment = this.fragment;
        InternalDocument internalDocument = pdfFragment.document;
        // Skipped when the fragment has no document. Otherwise the undo history is cleared first,
        // then the current page index is read and passed, together with this listener, to a
        // consumer run on the document view.
        if (internalDocument != null) {
            pdfFragment.undoManager.clearHistory();
            int pageIndex = pdfFragment.getPageIndex();
            pdfFragment.viewCoordinator.runOnDocumentView(new ObjectArgConsumer(this, pageIndex, 10), false);
        }
    }
}
