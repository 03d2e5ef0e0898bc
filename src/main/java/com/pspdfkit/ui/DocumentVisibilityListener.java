/*
 * Callback invoked with the descriptor of a document that became visible.
 */
package com.pspdfkit.ui;

public interface DocumentVisibilityListener {
    void onDocumentVisible(DocumentDescriptor documentDescriptor);
}
