// Stand-in for the PDF library's Instant document state.
package com.pspdfkit.instant.document;

public enum InstantDocumentState {
    UNKNOWN, CLEAN, DIRTY, SENDING_CHANGES, RECEIVING_CHANGES, INVALID
}
