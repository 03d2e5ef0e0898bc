package com.garreno.app.ui.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository

/**
 * The terms screen's state.
 */
class TermsViewModel(val repository: ApiRepository) : ViewModel() {

    /** Whether the user has ticked the terms. */
    val checked = MutableLiveData<Boolean>()
}
