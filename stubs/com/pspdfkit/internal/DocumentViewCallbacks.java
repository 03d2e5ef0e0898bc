// Stand-in for the PDF library's document view coordinator of a fragment: it holds the document view once
// there is one and runs actions on it; without a view, actions are dropped.
package com.pspdfkit.internal;

import com.pspdfkit.internal.views.document.DocumentView;

public class DocumentViewCallbacks {
    public DocumentView documentView;

    /** The document view, or null while there is none (the flag asks to create one; the stand-in does not). */
    public DocumentView getDocumentView(boolean create) {
        return documentView;
    }

    public void runOnDocumentView(ViewAction<DocumentView> action, boolean create) {
        DocumentView view = getDocumentView(create);
        if (view != null) {
            action.apply(view);
        }
    }

    /** An action run on the document view. */
    public interface ViewAction<T> {
        void apply(DocumentView view);
    }
}
