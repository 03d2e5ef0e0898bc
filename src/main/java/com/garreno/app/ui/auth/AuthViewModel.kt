package com.garreno.app.ui.auth

import androidx.lifecycle.ViewModel
import com.garreno.persistence.model.User
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import session.SessionManager

/**
 * The sign-in flow's state shared by its screens.
 */
class AuthViewModel : ViewModel(), KoinComponent {
    private val session: SessionManager by inject()

    /** Keeps the signed-in user in the session, which tells the app the user is authenticated. */
    fun onLogin(user: User?) {
        if (user != null) session.login(user)
    }
}
