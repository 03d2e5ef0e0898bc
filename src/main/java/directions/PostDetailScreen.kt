package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garreno.app.R
import com.garreno.persistence.model.Post

/**
 * Opens [post]; [commentId] is the comment to show first, or -1 for none.
 */
data class PostDetailScreen(val post: Post, val commentId: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.postDetailFragmentV2

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("post", post)
            putInt("comment_id", commentId)
        }
}
