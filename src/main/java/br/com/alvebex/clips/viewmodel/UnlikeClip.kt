/*
 * Sends an unlike for the clip id as text; failures are only printed.
 */
package br.com.alvebex.clips.viewmodel

/**
 * Unlike a clip
 */
internal suspend fun ClipsViewModel.unlikeClip(clipId: Int) {
    try {
        repository.api.unlikeClip(clipId.toString())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
