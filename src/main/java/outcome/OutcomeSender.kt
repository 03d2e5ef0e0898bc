package outcome

import cache.OutcomeCache
import com.onesignal.OSSessionManager
import app.camera.capture.TypedDelegate
import app.media.DispatchHolder
import com.onesignal.OSLogger
import com.onesignal.g1_2
import com.onesignal.m0_2
import com.onesignal.outcomes.data.OutcomeEventsService
import com.onesignal.outcomes.domain.OSOutcomeEventParams

/**
 * Holds a logger, a cache and a service; [kind] tells which constructor built it.
 */
abstract class OutcomeSender {

    /**
     * 0 for the first constructor and 1 for the second; toString is the only member here that
     * reads it.
     */
    val kind: Int
    /**
     * Typed Any? because the two constructors store unrelated types, so readers must cast by kind.
     */
    val logger: Any?
    val cache: Any?
    val service: Any?

    /**
     * Constructs a new [OutcomeSender] of kind 0.
     */
    constructor(
        logger: g1_2,
        outcomeEventsCache: DispatchHolder,
        service: TypedDelegate?,
    ) {
        kind = 0
        this.logger = logger
        this.cache = outcomeEventsCache
        this.service = service
    }

    /**
     * Constructs a new [OutcomeSender] of kind 1.
     */
    constructor(
        logger: OSLogger?,
        cache: OutcomeCache?,
        service: OutcomeEventsService?,
    ) {
        kind = 1
        this.logger = logger
        this.cache = cache
        this.service = service
    }

    // Kind 1 shows its class name and current session
    override fun toString(): String {
        // Any kind other than 1 falls back to the default Object string.
        return when (kind) {
            1 -> javaClass.simpleName + ": " + getSession()
            else -> super.toString()
        }
    }

    abstract fun getSession(): OSSessionManager?

    abstract fun sendOutcomeEvent(
        appId: String,
        subscriptionId: Int,
        eventParams: OSOutcomeEventParams,
        callback: m0_2?,
    )
}
