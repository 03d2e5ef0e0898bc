/*
 * Forwards a post row's tap to the holder's listener by kind, passing the holder's current adapter
 * position for likes and media; a row without a listener ignores taps, and any kind above 3
 * shares.
 */
package post

import android.view.View
import com.garreno.persistence.model.Post

/**
 * The post row's taps, by [kind]: 0 call to action, 1 like, 2 comments, 3 media, 4 share.
 */
class PostClickListener(val holder: PostViewHolder, val post: Post, val kind: Int) : View.OnClickListener {

    constructor(post: Post, holder: PostViewHolder, kind: Int) : this(holder, post, kind)

    override fun onClick(v: View?) {
        val listener = holder.listener ?: return
        when (kind) {
            0 -> listener.onCallToActionClick(post)
            1 -> listener.onLikeClick(holder.bindingAdapterPosition, post)
            2 -> listener.onCommentClick(post)
            3 -> listener.onPostClick(holder.bindingAdapterPosition, post)
            else -> listener.onShareClick(post)
        }
    }
}
