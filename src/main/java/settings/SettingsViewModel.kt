package settings

import account.AccessManager
import androidx.lifecycle.ViewModel
import com.garreno.app.repository.ApiRepository
import session.SessionManager
import storage.SessionStore

/**
 * The settings' state.
 */
class SettingsViewModel(
    val repository: ApiRepository,
    val sessionManager: SessionManager,
    val store: SessionStore,
    val accessManager: AccessManager,
) : ViewModel()
