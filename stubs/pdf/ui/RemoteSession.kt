// Stand-in for media3-session's IMediaSession (an invented name): the custom command call.
package pdf.ui

import android.os.Bundle

interface RemoteSession {
    fun sendCommand(caller: Any?, seq: Int, command: Bundle, args: Bundle?)
}
