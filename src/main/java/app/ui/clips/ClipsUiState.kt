package app.ui.clips

/**
 * Value equality from the data class lets identical states compare equal.
 */
data class ClipsUiState(
    val clips: List<Any?>,
    val isLoading: Boolean,
    val error: String?,
)
