package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garreno.app.R

/**
 * Opens the e-mail confirmation screen; [email] is the address to confirm, when known.
 */
data class EmailConfirmation(val email: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.emailConfirmationFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("email", email) }
}
