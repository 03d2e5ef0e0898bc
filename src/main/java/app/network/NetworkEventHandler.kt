package app.network

import androidx.lifecycle.MutableLiveData
import com.garreno.persistence.model.NetworkEventData

/**
 * Carries network events (an expired session, a blocked request) from the HTTP client to the
 * screen that shows them.
 */
class NetworkEventHandler {
    val events = NetworkEvents()

    class NetworkEvents : MutableLiveData<NetworkEventData>() {
        /**
         * Safe from any thread: the event reaches observers on the main thread.
         */
        fun post(event: NetworkEventData) {
            postValue(event)
        }
    }
}
