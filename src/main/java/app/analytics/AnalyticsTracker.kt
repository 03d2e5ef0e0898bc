package app.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.garreno.persistence.model.User
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics events, sent through Firebase Analytics.
 */
class AnalyticsTracker(context: Context) {

    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

    /** Facebook's app events, made on first use. */
    val appEventsLogger: AppEventsLogger by lazy { AppEventsLogger.newLogger(context.applicationContext) }

    init {
        current = this
    }

    /**
     * Records that the user finished a piece of content, for example a lesson at 100 %.
     */
    fun track(itemId: String, contentType: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        firebaseAnalytics.logEvent("content_completed", bundle)
    }

    companion object {
        private var current: AnalyticsTracker? = null

        /**
         * Ties the following events to the signed-in user.
         */
        fun setUser(user: User) {
            current?.firebaseAnalytics?.setUserId(user.id?.toString())
        }
    }
}
