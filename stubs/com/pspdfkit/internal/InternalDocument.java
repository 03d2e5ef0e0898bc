// Stand-in for the PDF library's internal document type and its internal listener.
package com.pspdfkit.internal;

import com.pspdfkit.document.Document;

public interface InternalDocument extends Document {
    void addInternalDocumentListener(InternalDocumentListener listener);

    interface InternalDocumentListener {
        void onInternalDocumentSaveFailed(InternalDocument document, Throwable error);

        void onInternalDocumentSaved(InternalDocument document);

        void onPageBindingChanged();

        void onPageRotationOffsetChanged();
    }
}
