package com.garreno.app.ui.main.email_confirmation

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository

/**
 * The e-mail confirmation's state.
 */
class EmailConfirmationViewModel(val repository: ApiRepository) : ViewModel() {

    /** Whether the server has the user's e-mail as confirmed; false when it can't be asked. */
    suspend fun isEmailConfirmed(): Boolean =
        try {
            repository.api.getUser().body()?.verified == true
        } catch (e: Exception) {
            false
        }
}
