/*
 * Pairs a document action listener with a mode so that, when a document view is handed to apply,
 * the listener is taken off or put on that view's action resolver. Both fields are fixed at
 * construction, so one instance always performs the same change.
 */
package com.pspdfkit.ui;

import com.pspdfkit.document.DocumentActionListener;
import com.pspdfkit.internal.DocumentViewCallbacks;
import com.pspdfkit.internal.views.document.DocumentView;

public final class DocumentActionListenerAttachment implements DocumentViewCallbacks.ViewAction<DocumentView> {
    public final DocumentActionListener listener;
    public final int mode;

    public DocumentActionListenerAttachment(DocumentActionListener listener, int i) {
        this.mode = i;
        this.listener = listener;
    }

    @Override // com.pspdfkit.internal.DocumentViewCallbacks.ViewAction
    public final void apply(DocumentView documentView) {
        // Mode 0 removes the listener and any other value adds it, which is the reverse of the
        // mapping used by DrawableProviderAttachment and TextSelectionListenerAttachment.
        switch (this.mode) {
            case 0:
                documentView.getActionResolver().removeDocumentActionListener(this.listener);
                return;
            default:
                documentView.getActionResolver().addDocumentActionListener(this.listener);
                return;
        }
    }
}
