// Stand-ins for the PDF library's toolbar coordinator (not served): ContextualToolbarCoordinator,
// ToolbarCoordinatorLayout with its position listener, and the toolbar's drag touch listener (no drag here).
package com.pspdfkit.ui.toolbar

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

interface ContextualToolbarCoordinator

open class ToolbarCoordinatorLayout(context: Context) : FrameLayout(context), ContextualToolbarCoordinator {
    @JvmField var positionListener: OnContextualToolbarPositionListener? = null

    fun updateToolbars() {
    }

    fun interface OnContextualToolbarPositionListener {
        fun onContextualToolbarPositionChanged(
            toolbar: ContextualToolbarContainer,
            oldPosition: `ToolbarCoordinatorLayout$LayoutParams$Position`?,
            newPosition: `ToolbarCoordinatorLayout$LayoutParams$Position`?,
        )
    }
}

class ToolbarDragTouchListener(val toolbar: ContextualToolbarContainer) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = false
}
