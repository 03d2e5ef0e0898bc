package com.garreno.app.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ConsumableResource
import com.garreno.app.api.Resource.Status
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.repository.getHome
import com.garreno.persistence.model.ErrorResponse
import com.garreno.persistence.model.Home
import kotlinx.coroutines.launch

/**
 * The home tab's state.
 */
class HomeViewModel(val repository: ProductsRepository) : ViewModel() {

    /** The home shown (kept by HomeFragment.bindHome). */
    @JvmField
    var home: Home? = null

    /** Each load of the home: loading, then the home received or the error. */
    val homeData = MutableLiveData<ConsumableResource>()

    /** Asks the server for the home. */
    fun loadHome() {
        homeData.value = ConsumableResource(Status.LOADING, null, null, null)
        viewModelScope.launch {
            homeData.value = try {
                val response = repository.getHome()
                if (response.isSuccessful) ConsumableResource(Status.SUCCESS, response.body(), null, null)
                else ConsumableResource(Status.ERROR, null, CombinedApiRepository.errorOf(response), null)
            } catch (e: Exception) {
                ConsumableResource(Status.ERROR, null, ErrorResponse(e.message), null)
            }
        }
    }
}
