// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): c is an Rx lambda given a file Uri.
package com.pspdfkit.internal;

import android.net.Uri;

public class wa_2 {
    public static void c(wa_2 owner, int index, Uri uri) {
    }
}
