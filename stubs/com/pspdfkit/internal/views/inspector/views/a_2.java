// Stand-in for an obfuscated PDF library inspector view (not served): d is its click lambda, which does nothing here.
package com.pspdfkit.internal.views.inspector.views;

import android.view.View;

public class a_2 {
    public static void d(a_2 view, View clicked) {
    }
}
