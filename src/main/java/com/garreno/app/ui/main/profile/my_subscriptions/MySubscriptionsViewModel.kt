package com.garreno.app.ui.main.profile.my_subscriptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository

/**
 * The subscriptions' state.
 */
class MySubscriptionsViewModel(val repository: ApiRepository) : ViewModel() {

    /** Set to load the subscriptions again. */
    val reloadTrigger = MutableLiveData<Boolean>()
}
