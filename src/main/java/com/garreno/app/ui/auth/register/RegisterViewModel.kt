package com.garreno.app.ui.auth.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.network.ConsumableResource
import com.garreno.app.repository.ApiRepository
import com.garreno.app.utils.apiCall
import com.garreno.persistence.model.RegisterRequest
import com.garreno.persistence.model.User

/**
 * The sign-up screen's state.
 */
class RegisterViewModel(val repository: ApiRepository) : ViewModel() {

    /** The user the server created, with their token; null until sign-up succeeds. */
    var registeredUser: User? = null

    /** The name, e-mail and password sent, once for each sign-up. */
    val registerRequest = MutableLiveData<RegisterRequest>()

    /** The server's answer to each sign-up: the new user with their token, or its error. */
    val registerResult: LiveData<ConsumableResource> = registerRequest.switchMap { request ->
        apiCall { repository.api.createUser(request) }
    }
}
