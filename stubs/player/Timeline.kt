// Stand-in for media3's Timeline (no name of its own in the rewritten code): an empty timeline.
package player

open class Timeline {
    open fun getWindowCount(): Int = 0

    open fun getWindow(windowIndex: Int, window: TimelineWindow, defaultPositionProjectionUs: Long): TimelineWindow = window
}
