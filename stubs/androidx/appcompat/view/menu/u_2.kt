// Stand-in for appcompat's MenuPopupHelper under an R8 name: what it is built with, its gravity (g) and dismiss
// listener (k).
package androidx.appcompat.view.menu

import android.content.Context
import android.view.View

class u_2(
    val popupStyleAttr: Int,
    val popupStyleRes: Int,
    val context: Context,
    val anchorView: View,
    val menu: k,
    val overflowOnly: Boolean,
) {
    @JvmField
    var g: Int = 0

    @JvmField
    var k: Any? = null
}
