/*
 * Routes taps from outline tabs to the PdfFragment held as the target of the outline view's
 * callbacks. Type 0 treats the tapped element as a DocumentEvent and runs its action; any other
 * type treats it as an Annotation and navigates to it.
 */
package com.pspdfkit.ui;

import annotations.Annotation;
import callbacks.TargetedCallback;
import com.pspdfkit.document.DocumentEvent;
import com.pspdfkit.internal.OutlineTab;

public final class OutlineTabListener implements OutlineTab.OutlineTabCallback {
    public final int type;
    public final OutlinePagerAdapter owner;

    public OutlineTabListener(OutlinePagerAdapter outlinePagerAdapter, int type) {
        this.type = type;
        this.owner = outlinePagerAdapter;
    }

    @Override
    public final void onItemTapped(OutlineTab outlineTab, Object outlineElement) {
        TargetedCallback callback;
        switch (this.type) {
            case 0:
                OutlinePagerAdapter outlinePagerAdapter = this.owner;
                DocumentEvent documentEvent = (DocumentEvent) outlineElement;
                PdfOutlineView pdfOutlineView = outlinePagerAdapter.outlineView;
                callback = pdfOutlineView.onOutlineElementTapCallback;
                // Nothing happens when the callback is unset or the element carries no action; the
                // callback's target must be a PdfFragment.
                if (callback != null && documentEvent.action != null) {
                    PdfFragment pdfFragment = (PdfFragment) callback.target;
                    pdfFragment.executeAction(documentEvent.action);
                    break;
                }
                break;
            default:
                OutlinePagerAdapter outlinePagerAdapter2 = this.owner;
                Annotation annotation = (Annotation) outlineElement;
                PdfOutlineView pdfOutlineView2 = outlinePagerAdapter2.outlineView;
                callback = pdfOutlineView2.onAnnotationTapCallback;
                if (callback != null) {
                    int pageIndex = annotation.getPageIndex();
                    // Annotations with a negative page index are ignored, as are all taps when no
                    // annotation callback is set.
                    if (pageIndex >= 0) {
                        PdfFragment pdfFragment2 = (PdfFragment) callback.target;
                        // The page is set before the annotation is selected, and both steps sit
                        // between beginNavigation and endNavigation.
                        pdfFragment2.beginNavigation();
                        pdfFragment2.setPageIndex(pageIndex, false);
                        pdfFragment2.setSelectedAnnotation(annotation);
                        pdfFragment2.endNavigation();
                        return;
                    }
                }
                break;
        }
    }
}
