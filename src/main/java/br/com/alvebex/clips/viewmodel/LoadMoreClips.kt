/*
 * Pages in more clips by appending a placeholder Clip marked isLast while clips not in clipIds are
 * requested, then removing every isLast entry and appending the results; on failure the
 * placeholder is only removed.
 */
package br.com.alvebex.clips.viewmodel

import com.garreno.app.domain.clips.Clip

/**
 * Load more clips (pagination)
 */
internal suspend fun ClipsViewModel.loadMoreClips(clipIds: ArrayList<String>) {
    try {
        uiState.value = uiState.value.copy(
            clips = uiState.value.clips + listOf(Clip(isLast = true))
        )

        // Each id is sent as its own exclude[] value.
        val response = repository.api.getMoreClips(clipIds.toTypedArray())
        val moreClips = response.body() as ArrayList<Clip>

        uiState.value = uiState.value.copy(
            clips = uiState.value.clips.filter { !it.isLast } + moreClips
        )
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(
            clips = uiState.value.clips.filter { !it.isLast }
        )
    }
}
