package br.com.alvebex.clips.viewmodel

/**
 * Mark clip as viewed
 */
internal suspend fun ClipsViewModel.markClipViewed(clipId: Int) {
    try {
        // The id is sent as its decimal string; the response is not read.
        repository.api.markClipViewed(clipId.toString())
    } catch (e: Exception) {
        // Log error but don't show to user
        e.printStackTrace()
    }
}
