// Stand-in for media3-session's PlayerInfo.BundlingExclusions (an invented name): the "nothing excluded" value.
package session

class BundlingExclusions(val isTimelineExcluded: Boolean, val areCurrentTracksExcluded: Boolean) {
    companion object {
        @JvmField
        val NONE = BundlingExclusions(false, false)
    }
}
