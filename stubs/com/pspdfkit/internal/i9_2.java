// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): a() gives a document
// source's length in bytes, unknown here (0).
package com.pspdfkit.internal;

public final class i9_2 {
    public static long a(com.pspdfkit.document.c_2 source) {
        return 0L;
    }
}
