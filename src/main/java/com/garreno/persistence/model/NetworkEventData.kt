package com.garreno.persistence.model

/**
 * An event for the UI: status 0 is an expired session (401), 6 a blocked request (406) with the
 * server's message. The content is handed out once.
 */
data class NetworkEventData(
    val status: Int,
    val message: String? = null
) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): NetworkEventData? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return this
    }
}
