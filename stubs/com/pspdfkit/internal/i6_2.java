// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): X is an Rx error lambda of a page task.
package com.pspdfkit.internal;

public class i6_2 {
    public static void X(i6_2 owner, int pageIndex, Throwable error) {
    }
}
