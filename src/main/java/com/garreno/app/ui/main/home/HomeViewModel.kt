package com.garreno.app.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.repository.getHome
import com.garreno.persistence.model.Home
import kotlinx.coroutines.launch

/**
 * The home tab's state.
 */
class HomeViewModel(val repository: ProductsRepository) : ViewModel() {

    /** The home last received. */
    @JvmField
    var home: Home? = null

    /** The home each time it is received. */
    val homeData = MutableLiveData<Home>()

    /** Asks the server for the home; a failed call keeps the last one. */
    fun loadHome() {
        viewModelScope.launch {
            val received = try {
                repository.getHome().body()
            } catch (e: Exception) {
                null
            } ?: return@launch
            home = received
            homeData.value = received
        }
    }
}
