package com.garreno.app.api

/**
 * Unlike Status, this keeps NOT_AUTHENTICATED as an outcome separate from ERROR.
 */
enum class AuthStatus {
    AUTHENTICATED,
    ERROR,
    LOADING,
    NOT_AUTHENTICATED
}
