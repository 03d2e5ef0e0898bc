// Stand-in for media3's DefaultAnalyticsCollector as its player listeners reach it.
package analytics

import source.MediaPeriodId

open class AnalyticsCollector {
    @JvmField
    val player = Player()

    @JvmField
    val periodQueueTracker = PeriodQueueTracker()

    /** The last event time per event flag. */
    @JvmField
    val eventTimes = android.util.SparseArray<Any?>()

    open fun generateCurrentPlayerEventTime(): Any? = null

    open fun sendEvent(eventTime: Any?, eventFlag: Int, event: Any?) {
    }

    open fun onSessionManagerError(windowIndex: Int, mediaPeriodId: MediaPeriodId?, error: Exception?) {
    }

    open class Player {
        open fun currentTimeline(): Any? = null
    }
}
