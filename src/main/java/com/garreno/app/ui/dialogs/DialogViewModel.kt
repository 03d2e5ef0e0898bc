package com.garreno.app.ui.dialogs

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.CombinedApiRepository

/**
 * The dialogs' state.
 */
class DialogViewModel(val repository: CombinedApiRepository) : ViewModel()
