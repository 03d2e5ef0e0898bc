package com.garreno.app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network.ConsumableResource
import com.garreno.app.api.Resource
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.persistence.model.ErrorResponse
import retrofit2.Response

/**
 * Runs one backend call for a screen: LOADING first, then SUCCESS with the body or ERROR with the
 * backend's error, each once.
 */
fun <T> apiCall(call: suspend () -> Response<T>): LiveData<ConsumableResource> = liveData {
    emit(ConsumableResource(Resource.Status.LOADING, null, null, null))
    val result = try {
        val response = call()
        if (response.isSuccessful) {
            ConsumableResource(Resource.Status.SUCCESS, response.body(), null, null)
        } else {
            ConsumableResource(Resource.Status.ERROR, null, CombinedApiRepository.errorOf(response), null)
        }
    } catch (e: Exception) {
        ConsumableResource(Resource.Status.ERROR, null, ErrorResponse(e.message), null)
    }
    emit(result)
}
