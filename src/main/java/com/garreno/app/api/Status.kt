package com.garreno.app.api

/**
 * A call's result as the screens observe it: its status, its data, and the error message when it
 * failed.
 */
class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    /**
     * General result state; AuthStatus adds NOT_AUTHENTICATED.
     */
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T?): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
