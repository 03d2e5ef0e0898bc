// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): its static c does its
// library work, which is not reproduced here.
package com.pspdfkit.internal;

public class on {
    public static void c(on target, java.util.ArrayList<Object> items, android.graphics.Rect rect, android.graphics.Bitmap bitmap) {
    }
}
