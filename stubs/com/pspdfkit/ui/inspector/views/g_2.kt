// Stand-in for a PSPDFKit inspector view (obfuscated g_2) holding its text field e.
package com.pspdfkit.ui.inspector.views

import android.widget.EditText

open class g_2(@JvmField val e: EditText)
