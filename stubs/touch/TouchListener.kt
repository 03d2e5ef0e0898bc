// Stand-in for Zoomy's ZoomableTouchListener (not served): no pinch-zoom overlay here, touches pass on.
package touch

import android.view.MotionEvent
import android.view.View
import support.ActivityRef

class TouchListener(val container: ActivityRef, val view: View, val config: TouchConfig, val listener: Any?) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}
