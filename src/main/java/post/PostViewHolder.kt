package post

import adapter.ContentAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garreno.persistence.model.Post
import databinding.PostItemBinding

/**
 * A community post row (layout item_post). [adapter] is the posts list, whose state marks the post
 * whose vote is being sent; [listener] is the screen the row's taps go to.
 */
class PostViewHolder(
    val adapter: ContentAdapter,
    val listener: PostHost?,
    val binding: PostItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /** The post the row shows. */
    var post: Post? = null
        private set

    fun bindPost(post: Post) {
        this.post = post
    }
}
