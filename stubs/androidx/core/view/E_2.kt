// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 under an R8 name: its view (d) and insets
// controller (e).
package androidx.core.view

import android.view.View
import android.view.WindowInsetsController

class E_2(view: View?, val kind: Int) {
    @JvmField
    var d: View? = view

    @JvmField
    var e: WindowInsetsController? = null
}
