package app.comments

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PostCommentBinding
import com.garreno.persistence.model.PostComment

/**
 * A comment's row (layout item_post_comment): the like button sends the like or unlike through
 * [listener] and then shows the new count.
 */
class PostCommentViewHolder(
    val binding: PostCommentBinding,
    val listener: Listener?,
) : RecyclerView.ViewHolder(binding.root) {

    /** Sends a comment's like or unlike. */
    interface Listener {
        fun onLikeClicked(comment: PostComment)
        fun onUnlikeClicked(comment: PostComment)
    }

    /** Counts the like ([delta] 1) or unlike (-1) into [comment] and shows it in [binding]. */
    fun updateLikes(binding: PostCommentBinding, comment: PostComment, delta: Int) {
        comment.has_like = delta > 0
        comment.likes_count = (comment.likes_count ?: 0) + delta
        binding.likeButton.isSelected = comment.has_like == true
        binding.likesCount.text = comment.likes_count.toString()
    }
}
