// Stand-in for PSPDFKit's new-page listener under its obfuscated name (the PDF library is not served).
package com.pspdfkit.internal;

import android.content.Context;
import document.DocumentCallback;
import document.DocumentResult;
import page.NewPageSpec;

public interface p6_2 {
    void onCancelled();

    void onNewPageReady(NewPageSpec newPage);

    /** A document-loading lambda; the stand-in loads nothing. */
    static Object c(p6_2 owner, android.content.Context context, int index, android.net.Uri uri) {
        return null;
    }

    // the document-loading lambda under the same obfuscated name: nothing is loaded
    static void e(p6_2 self, Context context, DocumentCallback callback, DocumentResult result) {}

    // and its document-opening lambda: nothing is opened
    static void d(p6_2 self, Context context, documents.Config config, java.util.HashSet<?> sources, documents.ProgressListener listener) {}
}
