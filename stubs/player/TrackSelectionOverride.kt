// Stand-in for media3's TrackSelectionOverride (an invented name).
package player

class TrackSelectionOverride(val trackGroup: TrackGroup, val trackIndices: List<Int>)
