package com.garreno.app.ui.main.cast_tv

import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import com.garreno.app.utils.RequestLiveData

/**
 * The TV link screen's state.
 */
class CastTvViewModel(val repository: ApiRepository) : ViewModel() {

    /** The connection codes the user sends. */
    val castRequest = RequestLiveData<String>()
}
