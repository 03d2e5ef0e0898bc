// Stand-in for the PDF library's redaction view: an empty view.
package com.pspdfkit.ui.redaction;

import android.content.Context;
import android.widget.FrameLayout;

public class RedactionView extends FrameLayout {
    public RedactionView(Context context) {
        super(context);
    }
}
