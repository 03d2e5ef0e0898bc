/*
 * Exposes a PdfFragment's UI listener set, document listeners, paste manager and view coordinator
 * through the UiHost interface, and installs new documents into that fragment.
 */
package com.pspdfkit.ui;

import com.pspdfkit.document.Document;
import com.pspdfkit.internal.InternalDocument;
import com.pspdfkit.internal.DocumentListeners;
import com.pspdfkit.internal.DocumentViewCallbacks;
import com.pspdfkit.internal.PasteManager;
import com.pspdfkit.internal.UiHost;
import com.pspdfkit.internal.UserInterfaceListener;

public final class PdfFragmentAdapter implements UiHost {
    public final PdfFragment fragment;

    public PdfFragmentAdapter(PdfFragment pdfFragment) {
        this.fragment = pdfFragment;
    }

    @Override // com.pspdfkit.internal.UiHost
    public final void addUserInterfaceListener(UserInterfaceListener listener) {
        this.fragment.userInterfaceListeners.add(listener);
    }

    @Override // com.pspdfkit.internal.UiHost
    public final DocumentListeners getDocumentListeners() {
        return this.fragment.documentListeners;
    }

    @Override // com.pspdfkit.internal.UiHost
    public final PasteManager getPasteManager() {
        return this.fragment.pasteManager;
    }

    @Override // com.pspdfkit.internal.UiHost
    public final DocumentViewCallbacks getViewCoordinator() {
        return this.fragment.viewCoordinator;
    }

    @Override // com.pspdfkit.internal.UiHost
    public final void removeUserInterfaceListener(UserInterfaceListener listener) {
        this.fragment.userInterfaceListeners.remove(listener);
    }

    @Override // com.pspdfkit.internal.UiHost
    public final void setDocument(Document document) {
        PdfFragment fragment = this.fragment;
        // Releases the current document while the fragment still refers to it, before the field is
        // overwritten.
        fragment.releaseDocument();
        // The document must be an InternalDocument, or this cast throws ClassCastException.
        fragment.document = (InternalDocument) document;
        fragment.document.addInternalDocumentListener(fragment.internalDocumentListener);
        // Displays the document at once only if the coordinator already has a document view;
        // otherwise only the field and the listener are set.
        if (fragment.viewCoordinator.getDocumentView(false) != null) {
            fragment.displayDocument(fragment.document);
        }
    }
}
