// Stand-in for an obfuscated PDF library signature button (not served): a is its click lambda, which does nothing here.
package com.pspdfkit.internal.ui.dialog.signatures;

import android.view.View;

public class e_2 {
    public static void a(e_2 button, View clicked) {
    }
}
