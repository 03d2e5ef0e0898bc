/*
 * Calls PostCommentViewHolder.updateLikes with +1 and then -1 on one comment. It checks the shown
 * count, the like button's selection and the comment's has_like flag. The same object is passed
 * both times and is updated in place, so the count goes 2 + 1 = 3, then 3 − 1 = 2.
 */
package app.comments

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.binding.PostCommentBinding
import com.garreno.persistence.model.PostComment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PostCommentViewHolderTest {
    @Test
    fun likeThenUnlikeCountsAndShowsTheLike() {
        val binding = PostCommentBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()))
        val holder = PostCommentViewHolder(binding, null)
        val comment = PostComment(id = 1, likes_count = 2, has_like = false)

        holder.updateLikes(binding, comment, 1)
        assertEquals("3", binding.likesCount.text.toString())
        assertEquals(true, binding.likeButton.isSelected)

        holder.updateLikes(binding, comment, -1)
        assertEquals("2", binding.likesCount.text.toString())
        assertFalse(comment.has_like!!)
    }
}
