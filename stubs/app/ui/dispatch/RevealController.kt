// Stand-in for a reveal panel's controller that the merged click listener (kind 19) names but no screen here
// builds: its expand and collapse animators, prepared before either starts.
package app.ui.dispatch

import android.animation.ValueAnimator

open class RevealController {
    val expandAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    val collapseAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)

    open fun prepare() {
    }
}
