// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): b is an Rx mapping lambda.
package com.pspdfkit.internal;

public class jj {
    public static Object b(jj owner, int pageIndex, sn value) {
        return value;
    }
}
