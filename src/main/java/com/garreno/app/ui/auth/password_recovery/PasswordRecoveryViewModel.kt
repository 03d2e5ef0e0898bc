package com.garreno.app.ui.auth.password_recovery

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository

/**
 * The password recovery's state.
 */
class PasswordRecoveryViewModel(val repository: ApiRepository) : ViewModel()
