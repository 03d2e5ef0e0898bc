package com.garreno.app.ui.pspdf

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository

/**
 * The PDF annotations screen's state.
 */
class PspdfViewModel(val repository: ApiRepository) : ViewModel()
