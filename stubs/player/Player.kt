// Stand-in for media3's Player (an invented name): an idle player with no tracks.
package player

import androidx.media3.common.PlaybackException

open class Player {
    open fun getCurrentTracks(): Tracks = Tracks(emptyList())

    open fun getPlaybackState(): Int = 1

    open fun getPlayWhenReady(): Boolean = false

    open fun getPlaybackSuppressionReason(): Int = 0

    open fun getPlayerError(): PlaybackException? = null

    /** media3's Tracks: its groups. */
    class Tracks(val groups: List<TrackGroupSelection>) {
        fun containsType(trackType: Int): Boolean = false
    }
}
