// Stand-in for media3-session's MediaSessionImpl (an invented name): a released session with no player.
package session

import android.os.Bundle

open class MediaSessionImpl(val playerWrapper: PlayerWrapper = PlayerWrapper()) {
    open fun isReleased(): Boolean = true

    open fun connect(controller: ControllerInfo) {
    }

    open fun handleCustomCommand(controller: ControllerInfo, command: SessionCommand?, args: Bundle) {
    }
}
