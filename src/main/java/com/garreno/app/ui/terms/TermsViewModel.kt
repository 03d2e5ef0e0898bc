package com.garreno.app.ui.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.ApiRepository
import kotlinx.coroutines.launch

/**
 * The terms screen's state.
 */
class TermsViewModel(val repository: ApiRepository) : ViewModel() {

    /** Whether the user has ticked the terms. */
    val checked = MutableLiveData<Boolean>()

    /** The tick the server holds for the signed-in user, once known. */
    private var stored: Boolean? = null

    /** Shows the tick the server holds for the signed-in user; nothing changes when it can't be asked. */
    fun load() {
        viewModelScope.launch {
            runCatching { repository.api.getUser().body() }.getOrNull()?.let {
                stored = it.terms_accepted == true
                checked.value = stored
            }
        }
    }

    /** Sends a tick the server does not hold yet (POST app/user/terms); the box shows what it stored. */
    fun send(accepted: Boolean) {
        if (accepted == stored) return
        viewModelScope.launch {
            runCatching { repository.api.acceptTerms(mapOf("accepted" to accepted)).body() }.getOrNull()?.accepted?.let {
                stored = it
                checked.value = it
            }
        }
    }
}
