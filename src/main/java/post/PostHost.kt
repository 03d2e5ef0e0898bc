package post

import com.garreno.persistence.model.Post

/**
 * The screen a community post row reports its taps to.
 */
interface PostHost {
    /** The post's media (or its zoomable image) was tapped. */
    fun onPostClick(position: Int, post: Post?)

    /** The call-to-action button was tapped. */
    fun onCallToActionClick(post: Post)

    fun onLikeClick(position: Int, post: Post)

    fun onCommentClick(post: Post)

    fun onShareClick(post: Post)
}
