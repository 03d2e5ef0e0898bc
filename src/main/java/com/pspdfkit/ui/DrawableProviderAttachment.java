/*
 * Pairs a drawable provider with a mode so that apply, given a document view, registers the
 * provider with that view or unregisters it. The mode and provider are fixed at construction.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.DocumentViewCallbacks;
import com.pspdfkit.internal.views.document.DocumentView;

import drawables.DrawableProvider;

public final class DrawableProviderAttachment implements DocumentViewCallbacks.ViewAction<DocumentView> {
    public final DrawableProvider drawableProvider;
    public final int mode;

    public DrawableProviderAttachment(DrawableProvider drawableProvider, int i) {
        this.mode = i;
        this.drawableProvider = drawableProvider;
    }

    @Override // com.pspdfkit.internal.DocumentViewCallbacks.ViewAction
    public final void apply(DocumentView documentView) {
        // Mode 0 adds the provider and every other value, such as 1, removes it.
        switch (this.mode) {
            case 0:
                documentView.addDrawableProvider(this.drawableProvider);
                return;
            default:
                documentView.removeDrawableProvider(this.drawableProvider);
                return;
        }
    }
}
