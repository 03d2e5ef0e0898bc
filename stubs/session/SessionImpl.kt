// Stand-in for media3-session's MediaSessionImpl as the merged session tasks call it.
package session

import android.content.Intent

open class SessionImpl {
    @JvmField
    val bridge = Bridge()

    @JvmField
    var player: AudioBufferSink? = null

    @JvmField
    var playerListener: PlayerListener? = null

    @JvmField
    var playerState: Any? = null

    open fun checkStatus(): Boolean = false

    open fun updatePlaybackInfo(info: Any?) {
    }

    open fun currentCaller(): CallerInfo? = null

    open fun handleMediaButton(caller: CallerInfo, intent: Intent): Boolean = false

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
}
