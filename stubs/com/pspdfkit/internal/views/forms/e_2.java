// Stand-in for the PDF library's form text field (an EditText with an automatic text size), which no registry serves.
package com.pspdfkit.internal.views.forms;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

public class e_2 extends AppCompatEditText {
    public e_2(Context context) {
        super(context);
    }

    /** Text size for the given text; the stand-in keeps the current size. */
    public float a(String text) {
        return getTextSize();
    }

    /** Form value change callback; the stand-in does nothing. */
    public static void g(e_2 field, String value, Boolean flag) {
    }
}
