/*
 * Callbacks for changes to a list of DocumentDescriptor entries: additions, moves, removals,
 * replacements and updates of a single entry.
 */
package com.pspdfkit.ui;

public interface DocumentListListener {
    void onDocumentAdded(DocumentDescriptor documentDescriptor);

    void onDocumentMoved(DocumentDescriptor documentDescriptor, int i);

    void onDocumentRemoved(DocumentDescriptor documentDescriptor);

    void onDocumentReplaced(DocumentDescriptor documentDescriptor, DocumentDescriptor documentDescriptor2);

    void onDocumentUpdated(DocumentDescriptor documentDescriptor);
}
