package com.garreno.app.ui.main.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.ApiRepository
import com.garreno.app.ui.main.search.model.SearchResponse
import kotlinx.coroutines.launch
import session.SessionManager

/**
 * The search's state.
 */
class SearchViewModel(
    val repository: ApiRepository,
    val sessionManager: SessionManager,
) : ViewModel() {

    /** The terms searched for. */
    val query = MutableLiveData<String>()

    /** The server's answer to the last terms searched; null when the call failed. */
    val results = MutableLiveData<SearchResponse?>()

    /** Asks the server for what [term] finds. */
    fun submitQuery(term: String) {
        query.value = term
        viewModelScope.launch {
            results.value = runCatching { repository.api.search(term).body() }.getOrNull()
        }
    }
}
