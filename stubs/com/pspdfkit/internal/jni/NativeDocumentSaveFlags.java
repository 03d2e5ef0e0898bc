// Stand-in for PSPDFKit's native save flags (the PDF library is not served).
package com.pspdfkit.internal.jni;

public enum NativeDocumentSaveFlags {
    INCREMENTAL
}
