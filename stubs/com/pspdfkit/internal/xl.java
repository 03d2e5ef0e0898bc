// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): its static b0 does its
// library work, which is not reproduced here.
package com.pspdfkit.internal;

public class xl {
    public static void b0(xl target, android.net.Uri uri, com.pspdfkit.document.g_2 document, boolean enabled) {
    }
}
