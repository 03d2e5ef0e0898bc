// Stand-in for media3-session's buildAsync lambda that hands the new controller to its holder
// (holder.setController(controller)); ControllerRunnable is the video player's name for it.
package session

import pdf.ui.ConnectionSink

class ConnectionRunnable(val future: ControllerFuture, val sink: ConnectionSink, val kind: Int) : Runnable {
    override fun run() {
        future.setController(sink)
    }
}

typealias ControllerRunnable = ConnectionRunnable
