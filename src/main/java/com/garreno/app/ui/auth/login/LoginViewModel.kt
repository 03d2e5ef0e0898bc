package com.garreno.app.ui.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.network.ConsumableResource
import com.garreno.app.repository.ApiRepository
import com.garreno.app.utils.apiCall
import com.garreno.persistence.model.LoginRequest

/**
 * The sign-in screen's state.
 */
class LoginViewModel(val repository: ApiRepository) : ViewModel() {

    /** The e-mail and password sent, once for each sign-in. */
    val loginRequest = MutableLiveData<LoginRequest>()

    /** The server's answer to each sign-in: the user with their token, or its error (ResourceObserver kind 1). */
    val loginResult: LiveData<ConsumableResource> = loginRequest.switchMap { request ->
        apiCall { repository.api.login(request) }
    }
}
