package com.garreno.app.ui.auth.register

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import com.garreno.persistence.model.User

/**
 * The sign-up screen's state.
 */
class RegisterViewModel(val repository: ApiRepository) : ViewModel() {

    /** The user the server created, with their token; null until sign-up succeeds. */
    var registeredUser: User? = null
}
