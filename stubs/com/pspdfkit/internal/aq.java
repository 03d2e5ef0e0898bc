// Stand-in for a PSPDFKit dialog helper (obfuscated aq): g() handles the positive button with the
// text entered.
package com.pspdfkit.internal;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public class aq {
    public static void g(aq helper, EditText input, AlertDialog dialog, View view) {
    }
}
