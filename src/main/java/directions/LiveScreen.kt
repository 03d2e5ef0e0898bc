/*
 * Navigation directions to the live screen that pass the whole post as a Serializable argument
 * under the key post.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garreno.app.R
import com.garreno.persistence.model.Post

/**
 * Opens the live of [post].
 */
data class LiveScreen(val post: Post) : NavDirections {
    override val actionId: Int
        get() = R.id.liveFragment

    /**
     * A fresh Bundle is built on every read of arguments, so each navigation gets its own copy of
     * the post entry.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("post", post) }
}
