package com.garreno.app.ui.main.certificates.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.ApiRepository
import com.garreno.app.ui.main.certificates.model.Certificate
import kotlinx.coroutines.launch

/**
 * The certificates' state.
 */
class CertificatesViewModel(val repository: ApiRepository) : ViewModel() {

    /** Set to load the certificates again (ClickDispatcher kind 20); they load once at first. */
    val refreshTrigger = MutableLiveData(true)

    /** The user's certificates as the server lists them at each load; null when it can't be asked. */
    val certificates: LiveData<List<Certificate>?> = refreshTrigger.switchMap {
        liveData { emit(runCatching { repository.api.getUserCertificates().body() }.getOrNull()) }
    }

    /** The certificate asked for, with whether to download it (else to open it). */
    val certificate = MutableLiveData<Pair<Certificate, Boolean>>()

    /** Finds the user's certificate [uuid] on the server; nothing is set when it isn't there. */
    fun loadCertificate(uuid: String, download: Boolean) {
        viewModelScope.launch {
            val found = try {
                repository.api.getUserCertificates().body()?.find { it.uuid == uuid }
            } catch (e: Exception) {
                null
            }
            found?.let { certificate.value = it to download }
        }
    }
}
