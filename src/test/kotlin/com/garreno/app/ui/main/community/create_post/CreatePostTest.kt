/*
 * Writes a post through CreatePostFragment, reached by the create_post view, and checks the result
 * both in the feed and on the server through ProductsRepository.api. The feed is looked up again
 * on every call through MainFragment's current child, because it is left and shown again around
 * the create screen.
 */
package com.garreno.app.ui.main.community.create_post

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import post.PostViewHolder

/** A post written from the community tab of the running app, with Ana signed in. */
@RunWith(AndroidJUnit4::class)
class CreatePostTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun addPostSendsTheTextUnderTheChosenTagAndTheFeedShowsIt() {
        val api = screens.koin.get<ProductsRepository>().api
        screens.openCommunity()
        // Safe casts and orEmpty give an empty list while another screen is current, so waitUntil
        // keeps polling instead of throwing.
        fun posts() = ((screens.current() as? MainFragment)?.getCurrentChildFragment()?.view as? RecyclerView)
            ?.let { screens.rows(it).filterIsInstance<PostViewHolder>().map { row -> row.binding.descText.text.toString() } }.orEmpty()
        screens.waitUntil { posts().size == 4 }

        screens.activity.findViewById<View>(R.id.create_post).performClick()
        screens.idle()
        val screen = screens.current() as CreatePostFragment
        // The tag field is waited for before its adapter is read.
        screens.waitUntil { screen.binding.tagInput.visibility == View.VISIBLE }
        val tags = screen.binding.tagInput.adapter
        // One tag, "Photo club", is offered here.
        assertEquals(listOf("Photo club"), (0 until tags.count).map { tags.getItem(it) })

        // An empty text is refused: the screen stays.
        screen.binding.sendButton.performClick()
        screen.binding.tagInput.setText("Photo club")
        screen.binding.descInput.setText("Golden hour at the pier.")
        screen.binding.sendButton.performClick()
        // A second tap right after the first; the count at the end shows the post was created only
        // once.
        screen.binding.sendButton.performClick()
        screens.waitUntil { posts().size == 5 }
        // The new post is at the top of the feed.
        assertEquals("Golden hour at the pier.", posts().first())
        screens.idle()
        // The matching posts are counted rather than just found, which proves the double tap did
        // not post twice.
        assertEquals(1, runBlocking { api.getSocialCommunity(null, null, "7").body()!!.posts!!.count { it.desc == "Golden hour at the pier." } })
        assertEquals("Golden hour at the pier.", runBlocking { api.getSocialCommunity(null, null, "7").body()!!.posts!!.first().desc })
    }
}
