package users

import com.garreno.persistence.model.User

/** The screen that lists users and opens the one tapped. */
interface UserOwner {
    fun onUserClick(user: User)
}
