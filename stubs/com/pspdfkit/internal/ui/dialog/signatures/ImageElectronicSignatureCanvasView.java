// Stand-in for the PDF library's image signature canvas (not served): h is its click lambda, which does nothing here.
package com.pspdfkit.internal.ui.dialog.signatures;

import android.view.View;

public class ImageElectronicSignatureCanvasView {
    public static void h(ImageElectronicSignatureCanvasView view, View clicked) {
    }
}
