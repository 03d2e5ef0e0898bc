package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garreno.app.R

/**
 * The create-post screen's way out.
 */
object CreatePostDirections {
    /** Closes the create-post screen. */
    fun exit(): NavDirections = ActionOnlyNavDirections(R.id.action_createPostFragment_exit)
}
