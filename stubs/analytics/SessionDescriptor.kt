// Stand-in for media3's DefaultPlaybackSessionManager.SessionDescriptor (an invented name).
package analytics

class SessionDescriptor(val sessionId: String) {
    var isCreated: Boolean = false

    fun resolveTimeline(oldTimeline: Any?, newTimeline: Any?): Boolean = false

    fun isFinishedAt(eventTime: EventTime): Boolean = true
}
