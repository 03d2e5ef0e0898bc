// Stand-in for fragment's transition implementation helpers (obfuscated D0_2): j sets the epicenter
// rect from a view.
package androidx.fragment.app

import android.graphics.Rect
import android.view.View

object D0_2 {
    @JvmStatic
    fun j(rect: Rect, view: View?) {
        view?.getGlobalVisibleRect(rect)
    }
}
