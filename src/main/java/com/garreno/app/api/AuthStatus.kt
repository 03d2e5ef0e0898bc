package com.garreno.app.api

/**
 * The signed-in state as the screens observe it, with the user when there is one.
 */
class AuthResource<out T>(val status: AuthStatus, val data: T?, val message: String?) {

    /**
     * Unlike Status, this keeps NOT_AUTHENTICATED as an outcome separate from ERROR.
     */
    enum class AuthStatus {
        AUTHENTICATED,
        ERROR,
        LOADING,
        NOT_AUTHENTICATED
    }

    companion object {
        fun <T> authenticated(data: T?): AuthResource<T> = AuthResource(AuthStatus.AUTHENTICATED, data, null)

        fun <T> error(message: String?, data: T?): AuthResource<T> = AuthResource(AuthStatus.ERROR, data, message)

        fun <T> loading(data: T?): AuthResource<T> = AuthResource(AuthStatus.LOADING, data, null)

        fun <T> logout(): AuthResource<T> = AuthResource(AuthStatus.NOT_AUTHENTICATED, null, null)
    }
}
