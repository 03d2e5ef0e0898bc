package app.task

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garreno.app.R

/**
 * From a lesson to the in-app browser showing [url].
 */
data class OpenUrlAction(val url: String) : NavDirections {
    override val actionId: Int
        get() = R.id.webviewFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("url", url) }
}
