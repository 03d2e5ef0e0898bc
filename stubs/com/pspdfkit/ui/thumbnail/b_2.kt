// Stand-in for PSPDFKit's thumbnail grid (obfuscated b_2): its invalidated pages r, pending
// animations s and adapter v.
package com.pspdfkit.ui.thumbnail

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

open class b_2(context: Context) : FrameLayout(context) {
    @JvmField
    val r: MutableCollection<Int> = ArrayList()

    @JvmField
    val s: MutableCollection<Runnable> = ArrayList()

    @JvmField
    var v: RecyclerView.Adapter<*>? = null
}
