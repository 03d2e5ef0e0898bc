package com.garreno.app.ui.auth.register

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository

/**
 * The sign-up screen's state.
 */
class RegisterViewModel(val repository: ApiRepository) : ViewModel()
