package com.garreno.app.utils

import androidx.lifecycle.MutableLiveData

/**
 * The requests a screen sends to its view model, each one handed on as the new value.
 */
class RequestLiveData<T> : MutableLiveData<T>() {
    fun submit(request: T) {
        value = request
    }
}
