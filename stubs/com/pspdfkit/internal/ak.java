// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): its static b does its
// library work, which is not reproduced here.
package com.pspdfkit.internal;

import render.BitmapHost;

public class ak {
    public static void b(BitmapHost target, bk bitmapKey, model.BitmapRequest request, android.graphics.Bitmap bitmap) {
    }
}
