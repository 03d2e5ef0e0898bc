package com.garreno.app.ui.main.community

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.SupplementaryApiRepository

/**
 * The community feed's state.
 */
class CommunityViewModel(val repository: SupplementaryApiRepository) : ViewModel()
