package com.garreno.app.base

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.AnalyticsTracker
import com.garreno.app.ui.AppViewModel
import com.garreno.persistence.model.User
import com.google.android.gms.cast.framework.CastContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import session.SessionManager
import storage.SessionStore

/**
 * Base of the app's activities: the session, the local store, the cast context and the state the
 * screens hosted by the activity share.
 */
abstract class BaseActivity : AppCompatActivity(), KoinComponent {

    /** Whether the backend has switched the app off, with the message to show. */
    class AppDisabledInfo(val isDisabled: Boolean, val disabledMsg: String?)

    val session: SessionManager by inject()
    val localStore: SessionStore by inject()
    val analyticsTracker: Lazy<AnalyticsTracker> = lazy { AnalyticsTracker(this) }
    private val appViewModel: AppViewModel by viewModel()

    /** Follows the configs the session receives. */
    val appDisabledInfo: LiveData<AppDisabledInfo> by lazy {
        session.configsData.map { configs -> AppDisabledInfo(configs?.app_disabled == true, configs?.disabled_msg) }
    }

    /** The signed-in user, updated when the user signs in. */
    val currentUser: MutableLiveData<User?> by lazy { MutableLiveData(session.currentUser()) }

    /**
     * The shared cast context, or null where Google Play services or the cast framework is not
     * available.
     */
    val castContext: CastContext? by lazy {
        try {
            CastContext.getSharedInstance(this)
        } catch (e: Exception) {
            null
        }
    }

    fun getSessionManager(): SessionManager = session

    /** The view model the activity's screens share. */
    fun activityViewModel(): AppViewModel = appViewModel

    fun hasPermissions(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    fun onUserLoggedIn() {
        currentUser.value = session.currentUser()
    }

    fun updateMenu() {
        invalidateOptionsMenu()
    }

    companion object {
        const val debugMarker: Int = 0
    }
}
