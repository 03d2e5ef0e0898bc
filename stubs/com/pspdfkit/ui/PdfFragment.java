// Stand-in for the PDF library's document fragment (no registry serves it; no renderer here): it keeps
// the document, page index, password and listeners it is given and displays nothing.
package com.pspdfkit.ui;

import androidx.fragment.app.Fragment;

import com.pspdfkit.internal.DocumentListeners;
import com.pspdfkit.internal.DocumentViewCallbacks;
import com.pspdfkit.internal.InternalDocument;
import com.pspdfkit.internal.PasteManager;
import com.pspdfkit.internal.UserInterfaceListener;

import java.util.ArrayList;
import java.util.List;

import annotations.Annotation;

public class PdfFragment extends Fragment {
    public final List<UserInterfaceListener> userInterfaceListeners = new ArrayList<>();
    public final DocumentListeners documentListeners = new DocumentListeners();
    public final PasteManager pasteManager = new PasteManager();
    public final DocumentViewCallbacks viewCoordinator = new DocumentViewCallbacks();
    public final UndoManager undoManager = new UndoManager();
    public InternalDocument document;
    public InternalDocument.InternalDocumentListener internalDocumentListener;
    public String password;
    public Annotation selectedAnnotation;
    private int pageIndex;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex, boolean animated) {
        this.pageIndex = pageIndex;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** Loads the document; the stand-in has no renderer and loads nothing. */
    public void loadDocument() {
    }

    public void displayDocument(InternalDocument document) {
    }

    public void releaseDocument() {
        this.document = null;
    }

    /** Runs a document action (link, named action); the stand-in runs none. */
    public void executeAction(Object action) {
    }

    public void beginNavigation() {
    }

    public void endNavigation() {
    }

    public void setSelectedAnnotation(Annotation annotation) {
        this.selectedAnnotation = annotation;
    }

    /** The fragment's undo history; the stand-in keeps none. */
    public static class UndoManager {
        public void clearHistory() {
        }
    }

    /** A page-target lambda; there is no document view to move here. */
    public static void W(PdfFragment fragment, int pageIndex, pdfitems.PageTarget target) {
    }

    /** Enters an annotation creation mode on the document view; there is no mode to enter here. */
    public static void Z(PdfFragment fragment, com.pspdfkit.ui.special_mode.controller.AnnotationTool tool,
            com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant variant,
            com.pspdfkit.internal.views.document.DocumentView view) {
    }
}
