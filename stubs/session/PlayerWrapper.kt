// Stand-in for media3-session's PlayerWrapper (an invented name): no command is available and nothing changes.
package session

import player.Timeline
import player.TrackSelectionParameters

open class PlayerWrapper {
    open fun isCommandAvailable(command: Int): Boolean = false

    open fun getCurrentTimeline(): Timeline = Timeline()

    open fun removeMediaItem(index: Int) {
    }

    open fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
    }
}
