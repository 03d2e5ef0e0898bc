// Stand-in for media3-session's MediaControllerHolder: the future of a controller being connected. It
// completes with the controller once the controller is set and the session accepted it.
package session

import android.os.Looper
import com.google.common.util.concurrent.AbstractFuture

open class ControllerFuture(val looper: Looper) : AbstractFuture<Any?>() {
    private var controller: Any? = null
    private var accepted = false

    fun setController(controller: Any) {
        this.controller = controller
        maybeSetResult()
    }

    fun onAccepted() {
        accepted = true
        maybeSetResult()
    }

    fun onRejected() {
        setException(SecurityException("Session rejected the connection request."))
    }

    private fun maybeSetResult() {
        if (controller != null && accepted) set(controller)
    }
}

typealias MediaControllerFuture = ControllerFuture
