package app.ui.clips

import com.garreno.app.domain.clips.Clip

/**
 * Value equality from the data class lets identical states compare equal.
 */
data class ClipsUiState(
    val clips: List<Clip>,
    val isLoading: Boolean,
    val error: String?,
) {
    /** The clips under the name the feed screen reads them by. */
    val items: List<Clip> get() = clips
}
