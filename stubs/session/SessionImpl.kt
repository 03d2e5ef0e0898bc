// Stand-in for media3-session's MediaSessionImpl as the merged session tasks call it.
package session

import android.content.Intent
import android.view.KeyEvent

open class SessionImpl {
    @JvmField
    val bridge = Bridge()

    @JvmField
    var player: AudioBufferSink? = null

    @JvmField
    var playerListener: PlayerListener? = null

    @JvmField
    var playerState: Any? = null

    @JvmField
    val host = Host()

    @JvmField
    val controllerDispatcher = ControllerDispatcher()

    @JvmField
    var playerWrapper: Any? = null

    @JvmField
    val token = SessionTokenHandle()

    @JvmField
    var listener: Any? = null

    open fun checkStatus(): Boolean = false

    open fun updatePlaybackInfo(info: Any?) {
    }

    open fun currentCaller(): CallerInfo? = null

    open fun handleMediaButton(caller: CallerInfo, intent: Intent): Boolean = false

    /**
     * Always false here, unlike media3, which returns true for its media notification controller.
     */
    open fun isMediaNotificationController(controller: ControllerInfo): Boolean = false

    open fun dispatchMediaButton(event: KeyEvent?, doubleTap: Boolean) {
    }

    /**
     * Always false here, unlike media3, which returns true once the session is released.
     */
    open fun isReleased(): Boolean = false

    class Bridge {
        @JvmField
        val compatSession = CompatSession()

        @JvmField
        val sessionState = SessionState()
    }

    class CompatSession {
        fun update(flags: Int, player: AudioBufferSink) {
        }
    }

    class SessionState {
        fun setActive(active: Boolean) {
        }
    }

    class Host {
        @JvmField
        val callbacks = Callbacks()
    }

    open class Callbacks {
        open fun onConnected(controller: ControllerInfo?) {
        }
    }

    open class ControllerDispatcher {
        open fun dispatch(seq: Int, task: Any?, user: Any?) {
        }
    }

    /** The session token with its info (legacy or not). */
    class SessionTokenHandle {
        @JvmField
        val info = Info()

        class Info {
            fun isLegacy(): Boolean = false
        }
    }
}
