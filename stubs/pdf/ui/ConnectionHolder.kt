// Stand-in for media3-session's MediaControllerHolder / MediaControllerImplBase as a connection delivers to it
// and controller tasks read it.
package pdf.ui

import com.google.common.collect.ImmutableList
import playercore.PlayerCommands

open class ConnectionHolder {
    @JvmField
    var released: Boolean = false

    @JvmField
    var customLayout: ImmutableList<*> = ImmutableList.of<Any>()

    @JvmField
    var sessionCommands: SessionCommandSet = SessionCommandSet()

    @JvmField
    var playerCommands: PlayerCommands = PlayerCommands()

    @JvmField
    var sink: ConnectionSink? = null

    @JvmField
    var sessionInfo: SessionInfo? = null

    @JvmField
    var controllerStub: ControllerStub? = null

    open fun isConnected(): Boolean = false
}
