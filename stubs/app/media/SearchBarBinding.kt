// app.media.SearchBarBinding: R8 merged under this one name a view binding of an included list-state
// layout with library internals (animation spec, capture options) that other code reaches. Here:
// the binding role, which keeps the included layout's root; and Compose animation-core's
// VectorizedFloatAnimationSpec over per-dimension Animations (app/shared/TaggedWrapper), where nothing
// is animated: values stay at their targets.
package app.media

import android.view.View
import app.animation.AnimVector
import app.animation.FloatSpecs

class SearchBarBinding {
    val root: View?
    val animations: FloatSpecs?

    constructor(root: View) {
        this.root = root
        this.animations = null
    }

    constructor(animations: FloatSpecs) {
        this.root = null
        this.animations = animations
    }

    fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        targetValue

    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long = 0L

    fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        initialVelocity

    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        initialVelocity

    companion object {
        @JvmStatic
        fun bind(view: View): SearchBarBinding = SearchBarBinding(view)
    }
}
