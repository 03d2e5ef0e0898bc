/*
 * Sends a like for the clip id as text; failures are only printed.
 */
package br.com.alvebex.clips.viewmodel

/**
 * Like a clip
 */
internal suspend fun ClipsViewModel.likeClip(clipId: Int) {
    try {
        repository.api.likeClip(clipId.toString())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
