package com.garreno.app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreno.persistence.model.User
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import session.SessionManager

/**
 * The signed-in user as the screens see it, and the item waiting to be cast.
 */
class UserViewModel : ViewModel(), KoinComponent {
    private val session: SessionManager by inject()

    /** The lesson or post the user chose to cast, until it plays. */
    val castItem = MutableLiveData<Any?>()

    fun currentUser(): User? = session.currentUser()

    /**
     * Whether the user may post under every community tag. The user carries no staff role, so
     * every user is limited to the tags open to users.
     */
    fun canUseAllTags(): Boolean = false

    fun setCastItem(item: Any?) {
        castItem.value = item
    }
}
