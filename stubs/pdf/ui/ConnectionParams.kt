// Stand-in for media3-session's ConnectionState (a library internal as named here): what a session sends a
// connecting controller; nothing is put in its bundle.
package pdf.ui

import android.os.Bundle

class ConnectionParams(
    val libraryVersion: Int, val interfaceVersion: Int, val sessionBinder: Any?, val sessionActivity: Any?,
    val customLayout: Any?, val sessionCommands: Any?, val playerCommands: Any?, val availableCommands: Any?,
    val tokenExtras: Bundle?, val playerInfo: Any?,
) {
    fun toBundle(controllerInterfaceVersion: Int): Bundle = Bundle()

    companion object {
        const val IN_PROCESS_BINDER_KEY = "in_process_binder"
    }
}
