// Stand-in for an internal PDF library view helper (obfuscated name) whose k swaps two views; the
// stand-in swaps none.
package com.pspdfkit.internal;

import android.view.View;

public class ri {
    public static void k(ri owner, View from, View to) {
    }
}
