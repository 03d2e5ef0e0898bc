// Stand-in for an unidentified library drawable that reapplies its state and target bounds.
package shapes

import android.graphics.Rect
import android.graphics.drawable.Drawable

abstract class BoundedDrawable : Drawable() {
    @JvmField
    var state: Any? = null

    @JvmField
    val targetBounds = Rect()

    open fun applyState(state: Any?) {
    }
}
