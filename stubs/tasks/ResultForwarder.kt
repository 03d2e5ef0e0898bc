// Stand-in for a media3-session custom-command ResultReceiver forwarder (an invented name): nothing is forwarded
// here.
package tasks

class ResultForwarder(val kind: Int, val future: Any?, val receiver: Any?) : Runnable {
    override fun run() {
    }
}
