// Stand-in for a media3 MediaNotificationManager lambda run when a controller future completes.
package camera

class ListenerTask(val manager: Any?, val future: Any?, val listener: Any?, val entry: Any?, val kind: Int) : Runnable {
    override fun run() {
    }
}
