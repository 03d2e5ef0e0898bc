package com.garreno.app.ui.auth.login

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import com.garreno.persistence.model.LoginRequest
import com.garreno.persistence.model.User

/**
 * The sign-in screen's state.
 */
class LoginViewModel(val repository: ApiRepository) : ViewModel() {

    /** Signs in: the user with their token, or null when the server refuses or can't be reached. */
    suspend fun login(request: LoginRequest): User? =
        try {
            repository.api.login(request).body()
        } catch (e: Exception) {
            null
        }
}
