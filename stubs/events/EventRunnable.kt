// Stand-in for a media3 EventDispatcher lambda (an invented name): it dispatches nothing here.
package events

class EventRunnable(val dispatcher: Any?, val payload: Any?, val kind: Int) : Runnable {
    override fun run() {
    }
}
