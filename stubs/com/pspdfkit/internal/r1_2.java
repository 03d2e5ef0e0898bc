// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): b renders into a bitmap; the given
// bitmap is handed back unchanged here.
package com.pspdfkit.internal;

import android.graphics.Bitmap;
import imaging.BitmapOptions;
import model.BitmapSource;

public final class r1_2 {
    private r1_2() {}

    public static Object b(BitmapSource source, Bitmap bitmap, BitmapOptions options, Bitmap result) {
        return result;
    }
}
