// Stand-in for media3's TrackSelectionParameters.Builder (an invented name): the overrides it builds with.
package player

class TrackSelectionParametersBuilder(initial: Map<TrackGroup, TrackSelectionOverride>) {
    private val overrides = LinkedHashMap(initial)

    fun clearOverrides(): TrackSelectionParametersBuilder = apply { overrides.clear() }

    fun addOverride(override: TrackSelectionOverride): TrackSelectionParametersBuilder = apply {
        overrides[override.trackGroup] = override
    }

    fun build(): TrackSelectionParameters = TrackSelectionParameters(LinkedHashMap(overrides))
}
