/*
 * Pairs an auth status with a payload of any type.
 */
package app.network

import com.garreno.app.api.AuthResource.AuthStatus

class AuthResourceWrapper(
    val status: AuthStatus,
    val data: Any?
)
