// Stand-in for media3-session's PlayerInfo (an invented name): the parts the controller compares.
package session

import player.MediaItem
import player.Timeline

class PlayerInfo(
    val oldPositionInfo: Any? = null,
    val newPositionInfo: Any? = null,
    val discontinuityReason: Int = 0,
    val mediaItemTransitionReason: Int = 0,
    val timeline: Timeline = Timeline(),
    val timelineChangeReason: Int = 0,
    val playWhenReady: Boolean = false,
    val playWhenReadyChangeReason: Int = 0,
    private val currentMediaItem: MediaItem? = null,
) {
    fun getCurrentMediaItem(): MediaItem? = currentMediaItem
}
