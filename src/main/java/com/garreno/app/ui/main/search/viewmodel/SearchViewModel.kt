package com.garreno.app.ui.main.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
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

    fun submitQuery(term: String) {
        query.value = term
    }
}
