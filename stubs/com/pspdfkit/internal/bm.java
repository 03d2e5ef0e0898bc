// Stand-in for a PSPDFKit reader-view helper (obfuscated bm): a() loads the reader content.
package com.pspdfkit.internal;

public class bm {
    public bm(Object document, Object view) {
    }

    public Object a() {
        return null;
    }
}
