// Stand-in for media3's DefaultAnalyticsCollector: event times, events sent to its listeners.
package analytics

class AnalyticsEventCollector {
    val listeners = Listeners()

    fun currentEventTime(): Any? = null

    fun sendEvent(eventTime: Any?, eventFlag: Int, event: Any?) {
    }

    class Listeners {
        fun release() {
        }
    }
}
