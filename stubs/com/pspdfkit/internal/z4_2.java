// Stand-in for PSPDFKit's clipboard helper (obfuscated z4_2): a() copies a text and confirms with a
// toast; nothing is copied here.
package com.pspdfkit.internal;

import android.content.Context;

public final class z4_2 {
    private z4_2() {
    }

    public static void a(String text, String label, Context context, int confirmation) {
    }
}
