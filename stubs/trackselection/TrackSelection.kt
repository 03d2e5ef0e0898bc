// The video player's names for media3's DefaultTrackSelector and its Parameters(.Builder): the same as
// the media module's (tracks).
package trackselection

typealias TrackSelector = tracks.PlayerBuilder

typealias TrackSelectionParametersBuilder = tracks.TrackSelectorParamsBuilder

fun TrackSelectionParameters(b: tracks.TrackSelectorParamsBuilder) = tracks.TrackSelectorParams(b)
