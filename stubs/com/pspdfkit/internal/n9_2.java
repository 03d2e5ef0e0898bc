// Stand-in for a PSPDFKit list adapter (obfuscated n9_2) and its view holder a_2: b() handles a click
// on an item.
package com.pspdfkit.internal;

import android.view.View;

public class n9_2 {
    public static void b(n9_2 adapter, J9.a_2 item, a_2 holder, View view) {
    }

    public static class a_2 {
    }
}
