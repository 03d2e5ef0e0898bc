// Stand-in for a PSPDFKit selection list (obfuscated l5_2): g() handles a click on an entry.
package com.pspdfkit.internal;

import android.view.View;

import java.util.Set;

public class l5_2 {
    public static void g(l5_2 list, Set<?> selection, oh cursor, nh comparator, View view) {
    }
}
