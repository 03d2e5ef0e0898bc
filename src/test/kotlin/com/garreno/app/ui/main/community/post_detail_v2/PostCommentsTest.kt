package com.garreno.app.ui.main.community.post_detail_v2

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.callbacks.DialogButtonClickListener
import com.garreno.app.R
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.lesson.LessonScreens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A post's comments screen as the running app opens it, with Ana signed in. */
@RunWith(AndroidJUnit4::class)
class PostCommentsTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun confirmingTheDeleteRemovesTheCommentOnTheServerAndItsRow() {
        val api = screens.koin.get<ProductsRepository>().api
        val post = runBlocking { api.getSocialCommunity(null, null, null).body()!!.posts!!.first() }
        fun onServer() = runBlocking { api.getPostComments(post.id.toString(), null, null, null).body()!!.map { it.comment } }
        assertEquals(listOf("Lovely light."), onServer())
        screens.openApp()
        screens.navController.navigate(R.id.postDetailFragmentV2, bundleOf("post" to post))
        screens.idle()
        val fragment = screens.current() as PostDetailFragmentV2
        screens.waitUntil { fragment.commentsAdapter?.itemCount == 1 }

        fragment.warnDeleteComment.value = fragment.commentsAdapter!!.currentList[0]
        DialogButtonClickListener(fragment, 5).onClick(null, DialogInterface.BUTTON_POSITIVE)
        screens.waitUntil { fragment.commentsAdapter?.itemCount == 0 }
        assertEquals(emptyList<String>(), onServer())
    }
}
