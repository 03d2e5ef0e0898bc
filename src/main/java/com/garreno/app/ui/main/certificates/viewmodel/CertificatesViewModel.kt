package com.garreno.app.ui.main.certificates.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository

/**
 * The certificates' state.
 */
class CertificatesViewModel(val repository: ApiRepository) : ViewModel() {

    /** Set to load the certificates again. */
    val refreshTrigger = MutableLiveData<Boolean>()
}
