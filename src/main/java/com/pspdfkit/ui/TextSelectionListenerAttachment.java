/*
 * Pairs a text selection mode listener with a mode so that apply, given a document view, adds the
 * listener to or removes it from that view's text selection listener set. Both values are fixed at
 * construction.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.DocumentViewCallbacks;
import com.pspdfkit.internal.views.document.DocumentView;

import textselection.OnTextSelectionModeChangeListener;

public final class TextSelectionListenerAttachment implements DocumentViewCallbacks.ViewAction<DocumentView> {
    public final OnTextSelectionModeChangeListener listener;
    public final int mode;

    public TextSelectionListenerAttachment(OnTextSelectionModeChangeListener listener, int i) {
        this.mode = i;
        this.listener = listener;
    }

    @Override // com.pspdfkit.internal.DocumentViewCallbacks.ViewAction
    public final void apply(DocumentView documentView) {
        // Mode 0 adds the listener and any other value removes it, so callers must pass the mode
        // that matches the change they want.
        switch (this.mode) {
            case 0:
                documentView.getTextSelectionListeners().addOnTextSelectionModeChangeListener(this.listener);
                return;
            default:
                documentView.getTextSelectionListeners().removeOnTextSelectionModeChangeListener(this.listener);
                return;
        }
    }
}
