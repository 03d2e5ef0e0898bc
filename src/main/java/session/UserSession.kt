package session

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.garreno.app.api.AuthResource.AuthStatus

/**
 * Whether a user is signed in, as the session's auth state changes.
 */
class UserSession(sessionManager: SessionManager) {
    val isLoggedIn: LiveData<Boolean> =
        sessionManager.authStatus.map { it.status == AuthStatus.AUTHENTICATED }
}
