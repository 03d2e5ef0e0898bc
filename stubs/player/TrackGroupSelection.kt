// Stand-in for media3's Tracks.Group (an invented name): a group and which of its tracks are selected.
package player

class TrackGroupSelection(val trackGroup: TrackGroup, val trackSelected: BooleanArray) {
    val length: Int get() = trackGroup.length
}
