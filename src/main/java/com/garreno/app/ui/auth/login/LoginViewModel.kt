package com.garreno.app.ui.auth.login

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository

/**
 * The sign-in screen's state.
 */
class LoginViewModel(val repository: ApiRepository) : ViewModel()
