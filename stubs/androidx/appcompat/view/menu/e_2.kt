// Stand-in for appcompat's CascadingMenuPopup under an R8 name (h = its submenu handler, j = the menus showing).
package androidx.appcompat.view.menu

import android.os.Handler
import android.os.Looper

class e_2 {
    @JvmField
    val h = Handler(Looper.getMainLooper())

    @JvmField
    val j = ArrayList<d_2>()
}
