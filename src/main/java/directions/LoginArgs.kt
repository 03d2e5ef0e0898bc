package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garreno.app.R

/**
 * Opens the sign-in flow; [type] tells the screen that asks (0: the main screen).
 */
data class LoginArgs(val type: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.authFragment

    override val arguments: Bundle
        get() = Bundle().apply { putInt("type", type) }
}
