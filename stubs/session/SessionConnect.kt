// Stand-ins for media3-session's connect path under the invented names camera/capture/DispatchRunnable uses
// (library internals): MediaSessionImpl (SessionCore, always released here), its SessionToken, ControllerInfo
// (ControllerEntry), MediaSessionManager's key and connector (SessionKey, SessionConnector), MediaSessionStub
// (ConnectionStub), ConnectionRequest, MediaSession.ConnectionResult (ConnectAcceptance), MediaSessionLegacyStub,
// the in-process binder and callback, the controller's stub, PlayerWrapper (PlayerHost), a player task, PlayerInfo
// (PlayerSnapshot) and a release handle. Nothing connects.
package session

import android.app.PendingIntent
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import app.media.SearchBarBinding
import pdf.ui.ConnectionParams
import pdf.ui.ConnectionSink

open class SessionCore {
    @JvmField val player = PlayerHost()
    @JvmField var sessionActivity: PendingIntent? = null
    @JvmField var customLayout: Any? = null
    @JvmField val token = SessionCoreToken()
    @JvmField var mediaNotificationEnabled = false
    @JvmField var callback: Any? = null

    open fun isReleased(): Boolean = true

    open fun onConnect(controller: ControllerEntry): ConnectAcceptance = ConnectAcceptance()

    companion object {
        @JvmStatic
        fun isMediaNotificationController(controller: ControllerEntry): Boolean = false
    }
}

class SessionCoreToken {
    @JvmField val impl = SessionTokenExtras()
}

class SessionTokenExtras {
    fun getExtras(): Bundle = Bundle.EMPTY
}

open class ControllerEntry {
    @JvmField var impl: Any? = null
    @JvmField var interfaceVersion = 0
}

class SessionKey

fun interface ConnectFailureListener {
    fun onConnectFailed(key: SessionKey)
}

class SessionConnector(@JvmField val listener: ConnectFailureListener = ConnectFailureListener {}) {
    fun findSession(key: SessionKey): ConnectionSink? = null
}

class ConnectionStub {
    @JvmField val controllers = SearchBarBinding()
    @JvmField val pendingControllers: MutableSet<ControllerEntry> = HashSet()

    fun toPlayerSnapshot(state: Any?): PlayerSnapshot = PlayerSnapshot()
}

class ConnectionRequest {
    var active = false
}

class ConnectAcceptance {
    @JvmField var sessionCommands: Any? = null
    @JvmField var playerCommands: Any? = null
    @JvmField var customLayout: Any? = null
}

class LegacySessionStub(@JvmField val core: SessionCore)

class InProcessBinder(val params: ConnectionParams) : Binder()

interface InProcessCallback : ControllerCallback

class ControllerStubHolder(@JvmField val stub: IInterface)

open class PlayerHost {
    fun getState(): Any? = null

    fun getAvailableCommands(): Any? = null
}

fun interface PlayerTask {
    fun run(player: PlayerHost, controller: ControllerEntry, mediaItems: List<*>)
}

class PlayerSnapshot

fun interface ReleaseHandle {
    fun release()
}
