// Stand-in for media3-session's setController lambda: nothing connects here.
package session

class ConnectTask(val future: ControllerFuture, val connector: ControllerConnector, val kind: Int) : Runnable {
    override fun run() {
    }
}
