// Stand-in for a PSPDFKit inspector view (obfuscated g_2) holding its text field e and its quick view d;
// c shows or hides the quick view.
package com.pspdfkit.ui.inspector.views

import android.view.View
import android.widget.EditText

open class g_2(@JvmField val e: EditText, @JvmField val d: View = e) {
    open fun c(showQuickView: Boolean, animate: Boolean) {
        d.visibility = if (showQuickView) View.VISIBLE else View.GONE
    }
}
