// Stand-in for media3-session's MediaControllerImplBase (an invented name): the state its controller tasks update.
package session

import android.os.Handler
import android.os.Looper
import com.google.common.collect.ImmutableList
import player.PlayerCommands

class MediaControllerImpl {
    var pendingPlayerInfo: PlayerInfo? = null
    var pendingBundlingExclusions: BundlingExclusions? = null
    val pendingMaskingFutures = HashSet<Any?>()
    var playerInfo = PlayerInfo()
    var playerCommandsFromSession = PlayerCommands()
    var playerCommandsFromPlayer = PlayerCommands()
    var intersectedPlayerCommands = PlayerCommands()
    var sessionCommands = SessionCommands()
    var customLayout: ImmutableList<*> = ImmutableList.of<Any>()
    val listeners = Listeners()
    val controller = Controller()
    val controllerStub: Any? = null

    /**
     * Always false here, unlike media3, which reports true once connected to a session.
     */
    fun isConnected(): Boolean = false

    fun updatePlayerInfo(
        oldPlayerInfo: PlayerInfo,
        newPlayerInfo: PlayerInfo,
        timelineChangeReason: Int?,
        playWhenReadyChangeReason: Int?,
        positionDiscontinuityReason: Int?,
        mediaItemTransitionReason: Int?,
    ) {
    }

    /** media3's ListenerSet: no listener is registered here. */
    class Listeners {
        fun sendEvent(eventFlag: Int, event: Any?) {
        }
    }

    /** media3-session's MediaController: its handler and listener. */
    class Controller {
        val applicationHandler = Handler(Looper.getMainLooper())
        val listener = Listener()
    }

    /** media3-session's MediaController.Listener: told nothing here. */
    class Listener {
        fun onSessionCommandsChanged() {
        }

        fun onCustomLayoutChanged() {
        }
    }

    companion object {
        /**
         * Returns commandsFromSession unchanged and ignores commandsFromPlayer, unlike media3,
         * which intersects the two sets.
         */
        fun createIntersectedCommands(commandsFromSession: PlayerCommands, commandsFromPlayer: PlayerCommands): PlayerCommands =
            commandsFromSession
    }
}
