package br.com.alvebex.clips.viewmodel

/**
 * Mark clip as played
 */
internal suspend fun ClipsViewModel.markClipPlayed(clipId: Int) {
    try {
        // The id is sent as its decimal string; the response is not read.
        repository.api.markClipPlayed(clipId.toString())
    } catch (e: Exception) {
        // Log error but don't show to user
        e.printStackTrace()
    }
}
