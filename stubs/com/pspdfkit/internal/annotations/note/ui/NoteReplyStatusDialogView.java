// Stand-in for PSPDFKit's note reply status view (the PDF library is not served): b_2 is its status listener.
package com.pspdfkit.internal.annotations.note.ui;

import com.pspdfkit.internal.qh;

public class NoteReplyStatusDialogView {
    public interface b_2 {
        void a(qh status);
    }
}
