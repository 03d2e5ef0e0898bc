package app.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.adapter.diff.ItemDiffCallback
import app.task.ClickListener
import app.ui.binding.PostCommentBinding
import com.garreno.persistence.model.PostComment

/** A post's comments, a PostCommentViewHolder row each (its text and likes; the like button, shown only with a [listener] to send the like or unlike to the server, ClickListener kind 6), a long press goes to [onLongPress]. */
@Suppress("UNCHECKED_CAST")
class PostCommentsAdapter(
    val listener: PostCommentViewHolder.Listener? = null,
    val onLongPress: ((PostComment) -> Unit)? = null,
) : ListAdapter<PostComment, PostCommentViewHolder>(ItemDiffCallback(16) as DiffUtil.ItemCallback<PostComment>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PostCommentViewHolder(PostCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: PostCommentViewHolder, position: Int) {
        val comment = getItem(position)
        holder.binding.commentText.text = comment.comment
        holder.binding.likeButton.isSelected = comment.has_like == true
        holder.binding.likesCount.text = (comment.likes_count ?: 0).toString()
        holder.binding.likeButton.isVisible = listener != null
        holder.binding.likeButton.setOnClickListener(ClickListener(comment, 6, holder, holder.binding))
        holder.itemView.setOnLongClickListener { onLongPress?.invoke(comment); onLongPress != null }
    }
}
