package com.garreno.app.ui.main.notifications

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository

/**
 * The notifications' state.
 */
class NotificationsViewModel(val repository: ApiRepository) : ViewModel()
