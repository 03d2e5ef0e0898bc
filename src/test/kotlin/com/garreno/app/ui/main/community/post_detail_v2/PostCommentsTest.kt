/*
 * Exercises PostDetailFragmentV2, reached from the feed's comment button or opened directly with a
 * Post argument, against the server's comments API. The detail list shows the post's own row at
 * position 0 and then one row per comment. commentsAdapter's itemCount counts only comments, so
 * the waits use the adapter and the clicks use rows(...)[1]. Each action is checked in the adapter
 * and again through ProductsRepository.api with runBlocking. Leaving the screen hands the updated
 * Post back under the fragment result key "request_post_detail", and the feed row then shows the
 * new count.
 */
package com.garreno.app.ui.main.community.post_detail_v2

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garreno.app.R
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.MainFragment
import com.garreno.persistence.model.Post
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import post.PostViewHolder

/** A post's comments screen as the running app opens it, with Ana signed in. */
@RunWith(AndroidJUnit4::class)
class PostCommentsTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun aPostOpenedFromTheFeedTakesACommentAndTheFeedCountsIt() {
        val api = screens.koin.get<ProductsRepository>().api
        screens.openCommunity()
        val main = screens.current() as MainFragment
        fun posts() = screens.rows(main.getCurrentChildFragment().requireView() as RecyclerView).filterIsInstance<PostViewHolder>()
        screens.waitUntil { posts().size == 4 }
        val post = posts()[0].post!!
        // The server's comment texts for this post, in the order it returns them; the first test
        // compares them after sending.
        fun onServer() = runBlocking { api.getPostComments(post.id.toString(), null, null, null).body()!!.map { it.comment } }

        posts()[0].binding.commentButton.performClick()
        screens.idle()
        val screen = main.getCurrentChildFragment() as PostDetailFragmentV2
        // One comment, "Lovely light.", exists before the test adds any.
        screens.waitUntil { screen.commentsAdapter?.itemCount == 1 }
        val row = screens.rows(screen.binding.commentsList).first() as PostViewHolder
        assertEquals(listOf("Welcome to the photo club.", "Carla Souza"), listOf(row.binding.descText.text.toString(), row.binding.userName.text.toString()))

        // The post's comment button opens the board; an empty comment is refused, a typed one tapped twice joins once the list and the server's.
        row.binding.commentButton.performClick()
        val board = screen.binding.boardCommentInclude
        assertEquals(View.VISIBLE, board.root.visibility)
        // Sent with an empty input; the server list checked below holds only two comments, so
        // nothing was added here.
        board.sendButton.performClick()
        board.commentInput.setText("Where was it taken?")
        board.sendButton.performClick()
        // Tapped twice, yet the adapter reaches 2 and the server holds the new text once.
        board.sendButton.performClick()
        screens.waitUntil { screen.commentsAdapter?.itemCount == 2 }
        assertEquals(listOf("Lovely light.", "Where was it taken?"), onServer())

        // Back closes the board, then leaves for the feed, whose row shows the new count.
        screens.activity.onBackPressedDispatcher.onBackPressed()
        // The first back only hides the board; the screen is still shown until the second.
        assertEquals(View.GONE, board.root.visibility)
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        // "2" is the existing comment plus the one just sent.
        assertEquals("2", posts()[0].binding.commentsCount.text.toString())
    }

    @Test
    fun aLikeAndAConfirmedDeleteReachTheServerAndBackHandsOnTheCommentCount() {
        val api = screens.koin.get<ProductsRepository>().api
        // The post comes straight from the API, the first in the whole feed, before any screen is
        // open.
        val post = runBlocking { api.getSocialCommunity(null, null, null).body()!!.posts!!.first() }
        fun liked() = runBlocking { api.getPostComments(post.id.toString(), null, null, null).body()!!.firstOrNull()?.has_like }
        fun onServer() = runBlocking { api.getPostComments(post.id.toString(), null, null, null).body()!!.map { it.comment } }
        assertEquals(listOf("Lovely light."), onServer())
        // Opens the destination with the Post under the "post" argument instead of going through
        // the feed.
        val fragment = screens.openScreen<PostDetailFragmentV2>(R.id.postDetailFragmentV2, bundleOf("post" to post))
        screens.waitUntil { fragment.commentsAdapter?.itemCount == 1 }
        val list = fragment.binding.commentsList
        // The post's row comes first, then its comments.
        fun comment() = screens.rows(list)[1].itemView
        comment().findViewById<View>(R.id.likeButton).performClick()
        // has_like of the first comment, polled from the server until the like arrives.
        screens.waitUntil { liked() == true }
        assertEquals("1", comment().findViewById<TextView>(R.id.likesCount).text.toString())

        // A long click asks for confirmation in an AlertDialog; only its positive button deletes
        // the comment.
        comment().performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.waitUntil { fragment.commentsAdapter?.itemCount == 0 }
        assertEquals(emptyList<String>(), onServer())

        // Back hands the post, with its comments counted again, to the screen below.
        var result: Post? = null
        // Registered on the fragment's parentFragmentManager before back is pressed, with the
        // activity as lifecycle owner, so the result sent while the screen leaves is delivered
        // here.
        fragment.parentFragmentManager.setFragmentResultListener("request_post_detail", screens.activity) { _, bundle ->
            result = bundle.getSerializable("post") as Post
        }
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        // The count is 0, the one comment having been deleted.
        assertEquals(0, result?.comments_count)
        assertEquals(R.id.mainFragment, screens.navController.currentDestination?.id)
    }
}
