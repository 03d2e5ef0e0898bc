// Stand-in for PSPDFKit's native save options (the PDF library is not served): what it is built with.
package com.pspdfkit.internal.jni;

import java.util.EnumSet;

public class NativeDocumentSaveOptions {
    public final Object document;
    public final EnumSet<NativeDocumentSaveFlags> flags;

    public NativeDocumentSaveOptions(Object document, EnumSet<NativeDocumentSaveFlags> flags) {
        this.document = document;
        this.flags = flags;
    }
}
