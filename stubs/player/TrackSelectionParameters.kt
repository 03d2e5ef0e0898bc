// Stand-in for media3's TrackSelectionParameters (an invented name): its overrides by track group.
package player

import android.os.Bundle

class TrackSelectionParameters(val overrides: Map<TrackGroup, TrackSelectionOverride>) {
    fun buildUpon(): TrackSelectionParametersBuilder = TrackSelectionParametersBuilder(overrides)

    /** Bundled without its contents here. */
    fun toBundle(): Bundle = Bundle()
}
