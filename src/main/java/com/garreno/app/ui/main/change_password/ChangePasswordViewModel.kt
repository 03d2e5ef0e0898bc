package com.garreno.app.ui.main.change_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import com.garreno.persistence.model.User

/**
 * The password change's state.
 */
class ChangePasswordViewModel(val repository: ApiRepository) : ViewModel() {

    /** The user with the new password, to send. */
    val userLiveData = MutableLiveData<User>()
}
