// Stand-in for media3-session's MediaSession.ControllerInfo.
package session

import android.os.Bundle
import compat.CallerIdentity

class CallerInfo(
    val remoteUser: CallerIdentity,
    val libraryVersion: Int,
    val interfaceVersion: Int,
    val trusted: Boolean,
    val callback: Any?,
    val connectionHints: Bundle,
)
