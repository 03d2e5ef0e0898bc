/*
 * Holds a status, data, error and extras, and lets the payload be taken just once. After either
 * consume call, both return null.
 */
package app.network

import com.garreno.app.api.Resource.Status
import com.garreno.persistence.model.ErrorResponse

import java.util.HashMap

class ConsumableResource(
    val status: Status,
    val data: Any?,
    val error: ErrorResponse?,
    val extras : HashMap<out Any, Any>?
){
    var handled: Boolean = false

    fun consumeData(): Any? {
        if (handled) {
            return null
        }
        handled = true;
        return data
    }

    fun consumeError(): ErrorResponse? {
        if (handled) {
            return null
        }
        handled = true;
        // A missing error gives an empty ErrorResponse, so the first consumer never gets null.
        return error ?: ErrorResponse()
    }

}
