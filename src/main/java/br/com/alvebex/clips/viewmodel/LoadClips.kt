/*
 * Fetches clips and appends them to the existing clips, with isLoading set during the request;
 * failures clear it and store the message as error.
 */
package br.com.alvebex.clips.viewmodel

import com.garreno.app.domain.clips.Clip

/**
 * Load clips from API
 */
internal suspend fun ClipsViewModel.loadClips() {
    uiState.value = uiState.value.copy(isLoading = true)
    
    try {
        val response = repository.api.getClips()
        // A null body fails this cast, reaching the catch.
        val clips = response.body() as ArrayList<Clip>

        uiState.value = uiState.value.copy(
            clips = uiState.value.clips + clips,
            isLoading = false
        )
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(
            isLoading = false,
            error = e.message
        )
    }
}
