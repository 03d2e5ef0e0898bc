// app.media.SearchBarBinding: R8 merged under this one name a view binding of an included list-state
// layout with library internals (animation spec, capture options) that other code reaches. Here:
// the binding role, which keeps the included layout's root (and the video player's view slots); and Compose animation-core's
// VectorizedFloatAnimationSpec over per-dimension Animations (app/shared/TaggedWrapper), where nothing
// is animated: values stay at their targets. And media3-session's ConnectedControllersManager (no controller is
// kept) with the lock and post of its session (nothing is posted).
package app.media

import android.os.IBinder
import android.view.View
import app.animation.AnimVector
import app.animation.FloatSpecs
import session.ControllerRecord

class SearchBarBinding {
    val root: View?
    val animations: FloatSpecs?
    var frame: Any? = null
    var playerView: Any? = null
    var info: Any? = null
    var kind: Int = 0

    /** The binding role with its view slots (the video player's layout 16, its watermark row 18). */
    constructor(root: View, frame: Any?, playerView: Any?, info: Any?, kind: Int) {
        this.root = root
        this.animations = null
        this.frame = frame
        this.playerView = playerView
        this.info = info
        this.kind = kind
    }

    constructor() {
        this.root = null
        this.animations = null
    }

    constructor(root: View) {
        this.root = root
        this.animations = null
    }

    constructor(animations: FloatSpecs) {
        this.root = null
        this.animations = animations
    }

    @JvmField val lock = Any()

    fun post(task: Any?) {
    }

    fun isConnected(controller: Any?): Boolean = false

    fun addController(binder: IBinder, controller: Any?, sessionCommands: Any?, playerCommands: Any?) {
    }

    fun getRecord(controller: Any?): ControllerRecord? = null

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
