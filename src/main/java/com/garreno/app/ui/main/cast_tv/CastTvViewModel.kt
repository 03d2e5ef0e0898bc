package com.garreno.app.ui.main.cast_tv

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.network.ConsumableResource
import com.garreno.app.repository.ApiRepository
import com.garreno.app.utils.RequestLiveData
import com.garreno.app.utils.apiCall
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import session.SessionManager

/**
 * The TV link screen's state.
 */
class CastTvViewModel(val repository: ApiRepository) : ViewModel(), KoinComponent {
    private val session: SessionManager by inject()

    /** The connection codes the user sends. */
    val castRequest = RequestLiveData<String>()

    /** The server's answer to each code, sent with this device's id: the TV linked, or its error. */
    val castResult: LiveData<ConsumableResource> = castRequest.switchMap { code ->
        apiCall { repository.api.connect(code, session.getDeviceId(), Any()) }
    }
}
