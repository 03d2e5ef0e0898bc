/*
 * Contract for a view that can be shown, hidden, given a document with its configuration, or
 * cleared. It also reports whether it is displayed and its view type, and accepts
 * visibility-change listeners.
 */
package com.pspdfkit.ui;

import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.document.Document;

import listeners.OnVisibilityChangedListener;

public interface PdfViewComponent {
    void addOnVisibilityChangedListener(OnVisibilityChangedListener onVisibilityChangedListener);

    void clearDocument();

    PSPDFKitViews.Type getPSPDFViewType();

    void hide();

    boolean isDisplayed();

    void removeOnVisibilityChangedListener(OnVisibilityChangedListener onVisibilityChangedListener);

    void setDocument(Document document, PdfConfiguration pdfConfiguration);

    void show();
}
