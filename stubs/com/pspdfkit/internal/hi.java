// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): its static f does its
// library work, which is not reproduced here.
package com.pspdfkit.internal;

public class hi {
    public static void f(hi target, nh list, android.app.AlertDialog dialog, qh status) {
    }
}
