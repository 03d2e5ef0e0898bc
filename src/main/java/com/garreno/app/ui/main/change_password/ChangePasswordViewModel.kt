package com.garreno.app.ui.main.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.garreno.app.repository.ApiRepository
import com.garreno.persistence.model.User

/**
 * The password change's state.
 */
class ChangePasswordViewModel(val repository: ApiRepository) : ViewModel() {

    /** The user with the new password, to send. */
    val userLiveData = MutableLiveData<User>()

    /** Whether the server took each user sent (false when it refused or could not be reached). */
    val saved: LiveData<Boolean> = userLiveData.switchMap { user ->
        liveData { emit(runCatching { repository.api.editUser(user).isSuccessful }.getOrDefault(false)) }
    }
}
