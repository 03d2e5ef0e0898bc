// Stand-in for media3-session's MediaController as the notification manager builds one: nothing
// connects here.
package session

import android.os.Bundle
import android.os.Looper

class ControllerConnector(
    val owner: PlaybackService,
    val token: SessionImpl.SessionTokenHandle,
    val connectionHints: Bundle,
    val listener: ControllerListener,
    val looper: Looper,
    val future: ControllerFuture,
    val bitmapLoader: shared.ObjectCallback?,
)
