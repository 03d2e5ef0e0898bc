package br.com.alvebex.clips.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.clips.ClipsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.ClipsRepository

/**
 * The clips feed: loads the clips when created, then more as the pager nears the end, and reports
 * likes, views and watches. The reports run in the view model's scope, so leaving a page does not
 * cancel them.
 */
class ClipsViewModel(val repository: ClipsRepository) : ViewModel() {

    val uiState = MutableStateFlow(ClipsUiState(clips = emptyList(), isLoading = false, error = null))

    init {
        reload()
    }

    /** Loads the feed again; an earlier error is cleared first. */
    fun reload() {
        uiState.value = uiState.value.copy(error = null)
        viewModelScope.launch { loadClips() }
    }

    fun like(clipId: Int) {
        viewModelScope.launch { likeClip(clipId) }
    }

    fun unlike(clipId: Int) {
        viewModelScope.launch { unlikeClip(clipId) }
    }

    fun onClipViewed(clipId: Int) {
        viewModelScope.launch { markClipViewed(clipId) }
    }

    fun onClipWatched(clipId: Int) {
        viewModelScope.launch { markClipPlayed(clipId) }
    }

    /** Loads more clips, leaving out the given ones. */
    fun updateClipIds(clipIds: ArrayList<Int>) {
        viewModelScope.launch { loadMoreClips(clipIds.mapTo(ArrayList()) { it.toString() }) }
    }
}
