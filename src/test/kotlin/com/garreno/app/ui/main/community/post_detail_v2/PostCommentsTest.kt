package com.garreno.app.ui.main.community.post_detail_v2

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.appcompat.app.AlertDialog
import com.garreno.app.R
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.persistence.model.Post
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** A post's comments screen as the running app opens it, with Ana signed in. */
@RunWith(AndroidJUnit4::class)
class PostCommentsTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun aLikeAndAConfirmedDeleteReachTheServerAndBackHandsOnTheCommentCount() {
        val api = screens.koin.get<ProductsRepository>().api
        val post = runBlocking { api.getSocialCommunity(null, null, null).body()!!.posts!!.first() }
        fun liked() = runBlocking { api.getPostComments(post.id.toString(), null, null, null).body()!!.firstOrNull()?.has_like }
        fun onServer() = runBlocking { api.getPostComments(post.id.toString(), null, null, null).body()!!.map { it.comment } }
        assertEquals(listOf("Lovely light."), onServer())
        val fragment = screens.openScreen<PostDetailFragmentV2>(R.id.postDetailFragmentV2, bundleOf("post" to post))
        screens.waitUntil { fragment.commentsAdapter?.itemCount == 1 }
        val list = fragment.binding.commentsList
        screens.layOut(list)
        list.getChildAt(0).findViewById<View>(R.id.likeButton).performClick()
        screens.waitUntil { liked() == true }
        assertEquals("1", list.getChildAt(0).findViewById<TextView>(R.id.likesCount).text.toString())

        list.getChildAt(0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.waitUntil { fragment.commentsAdapter?.itemCount == 0 }
        assertEquals(emptyList<String>(), onServer())

        // Back hands the post, with its comments counted again, to the screen below.
        var result: Post? = null
        fragment.parentFragmentManager.setFragmentResultListener("request_post_detail", screens.activity) { _, bundle ->
            result = bundle.getSerializable("post") as Post
        }
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        assertEquals(0, result?.comments_count)
        assertEquals(R.id.mainFragment, screens.navController.currentDestination?.id)
    }
}
