// Stand-in for media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker.
package analytics

import com.google.common.collect.ImmutableList
import source.MediaPeriodId

class PeriodQueueTracker {
    @JvmField
    var mediaPeriodQueue: ImmutableList<*> = ImmutableList.of<Any>()

    @JvmField
    var playingMediaPeriod: MediaPeriodId? = null

    @JvmField
    var readingMediaPeriod: MediaPeriodId? = null

    @JvmField
    var currentPlayerMediaPeriod: MediaPeriodId? = null

    @JvmField
    val period: Any? = null

    fun updateMediaPeriodTimelines(timeline: Any?) {
    }

    companion object {
        /**
         * Always null here; media3 picks the queue entry matching the player's current position.
         */
        @JvmStatic
        fun findCurrentPlayerMediaPeriod(player: Any?, queue: ImmutableList<*>, playing: MediaPeriodId?, period: Any?): MediaPeriodId? = null
    }
}
