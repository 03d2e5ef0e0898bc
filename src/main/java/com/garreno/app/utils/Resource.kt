package com.garreno.app.utils

/**
 * A call's result for screens that switch on its kind: Loading first, then Success with the data
 * or Failure with the error.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T?) : Resource<T>()

    data class Failure(val message: String?, val code: Int? = null) : Resource<Nothing>()

    object Loading : Resource<Nothing>()
}
