package com.garreno.app.ui.main.email_confirmation

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository

/**
 * The e-mail confirmation's state.
 */
class EmailConfirmationViewModel(val repository: ApiRepository) : ViewModel()
