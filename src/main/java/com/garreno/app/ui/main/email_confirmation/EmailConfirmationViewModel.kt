package com.garreno.app.ui.main.email_confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.network.ConsumableResource
import com.garreno.app.repository.ApiRepository
import com.garreno.app.utils.apiCall
import com.garreno.persistence.model.User

/**
 * The e-mail confirmation's state.
 */
class EmailConfirmationViewModel(val repository: ApiRepository) : ViewModel() {

    /** The user the confirmation e-mail is sent again to, once for each ask. */
    val resendRequest = MutableLiveData<User?>()

    /** The server's answer to each ask (ResourceObserver kind 10). */
    val resendResult: LiveData<ConsumableResource> = resendRequest.switchMap { user ->
        apiCall { repository.api.resendConfirmationEmail(user) }
    }

    /** Whether the server has the user's e-mail as confirmed; false when it can't be asked. */
    suspend fun isEmailConfirmed(): Boolean =
        try {
            repository.api.getUser().body()?.verified == true
        } catch (e: Exception) {
            false
        }
}
