// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): its static b does its
// library work, which is not reproduced here.
package com.pspdfkit.internal;

public class r9 {
    public static void b(r9 target, render.ToggleTarget toggle, v9_2 state, boolean enabled) {
    }
}
