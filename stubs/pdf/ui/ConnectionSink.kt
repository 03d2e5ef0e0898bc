// Stand-in for media3-session's MediaController as its holder hands it over (deliver), the audio
// player starts it (D: setPlayWhenReady) and controller tasks reach its handler and listener.
package pdf.ui

import android.os.Handler
import android.os.Looper

open class ConnectionSink {
    @JvmField
    var applicationHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    var listener: ControllerListener = object : ControllerListener {}

    open fun deliver(holder: ConnectionHolder) {
    }

    open fun D(playWhenReady: Boolean) {
    }
}
