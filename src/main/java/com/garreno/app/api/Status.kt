package com.garreno.app.api

/**
 * General result state; AuthStatus adds NOT_AUTHENTICATED.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
