package com.garreno.app.ui.lesson.lesson_detail

import com.garreno.persistence.model.Configs
import java.util.function.Supplier
import session.SessionManager

/**
 * Whether the signed-in user has a subscription.
 */
class UserSubscriptionManager(private val sessionManager: SessionManager) {
    fun checkIsUserHaveSubscription(): Boolean = sessionManager.isSubscribed()
}

/**
 * The configs the session last received, as the lesson screen reads them.
 */
class AppConfig(sessionManager: SessionManager) {
    val cache: Supplier<Configs?> = Supplier { sessionManager.getConfigs() }
}
