// Stand-in for the PDF library's text input row of the property inspector: an empty view that can take
// focus back.
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.widget.FrameLayout;

public class TextInputInspectorView extends FrameLayout {
    public TextInputInspectorView(Context context) {
        super(context);
    }

    /** Gives the focus back when the row had it; the keyboard flag is not used by the stand-in. */
    public void restoreFocus(boolean hadFocus, boolean showKeyboard) {
        if (hadFocus) {
            requestFocus();
        }
    }
}
