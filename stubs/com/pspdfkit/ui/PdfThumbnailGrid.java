// Stand-in for the PDF library's thumbnail grid view: an empty view. i tells whether a new page is being added,
// d() gives the new-page listener (none here); b tells whether its document editor is open and a() is that
// editor.
package com.pspdfkit.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.pspdfkit.internal.p6_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class PdfThumbnailGrid extends FrameLayout {
    public boolean i;
    public final AtomicBoolean b = new AtomicBoolean();
    private final DocumentEditor editor = new DocumentEditor();

    public PdfThumbnailGrid(Context context) {
        super(context);
    }

    public p6_2 d() {
        return null;
    }

    /** Opens the document editor. */
    public void b() {
        b.set(true);
    }

    public DocumentEditor a() {
        return editor;
    }

    /** The grid's document editor; the stand-in edits nothing. */
    public static class DocumentEditor {
        public void W(Object request) {
        }
    }
}
