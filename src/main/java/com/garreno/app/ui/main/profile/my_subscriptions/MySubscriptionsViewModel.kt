package com.garreno.app.ui.main.profile.my_subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.garreno.app.repository.ApiRepository
import com.garreno.persistence.model.Subscription

/**
 * The subscriptions' state.
 */
class MySubscriptionsViewModel(val repository: ApiRepository) : ViewModel() {

    /** Set to load the subscriptions again (ClickDispatcher kind 1); they load once at first. */
    val reloadTrigger = MutableLiveData(true)

    /** The user's subscriptions as the server lists them at each load; null when it can't be asked. */
    val subscriptions: LiveData<List<Subscription>?> = reloadTrigger.switchMap {
        liveData { emit(runCatching { repository.api.getMySubscriptions().body() }.getOrNull()) }
    }
}
