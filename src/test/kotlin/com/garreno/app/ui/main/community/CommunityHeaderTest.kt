package com.garreno.app.ui.main.community

import android.widget.ImageView
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dispatch2.DispatchTask
import com.garreno.app.R
import com.garreno.app.databinding.ItemCommunityHeaderBinding
import com.garreno.app.databinding.ItemCommunityTagBinding
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.persistence.model.Post
import community.CommunityViewHolder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import post.PostViewHolder

/** The community feed in the running app: its header's tags list one tag's posts. */
@RunWith(AndroidJUnit4::class)
class CommunityHeaderTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    /** Opens the community tab; its rows, laid out. */
    private fun openFeed(): () -> List<RecyclerView.ViewHolder> {
        val list = screens.openCommunity()
        return { screens.rows(list) }
    }

    @Test
    fun aTagListsItsPosts() {
        val rows = openFeed()
        fun header() = ItemCommunityHeaderBinding.bind((rows().first() as CommunityViewHolder).itemView)
        fun posts() = rows().filterIsInstance<PostViewHolder>().map { it.binding.descText.text.toString() }

        screens.waitUntil { rows().firstOrNull() is CommunityViewHolder && header().tags.childCount == 2 && posts().size == 4 }
        val tags = header().tags
        assertEquals(listOf("Photo club", "Stories"), (0 until tags.childCount).map { ItemCommunityTagBinding.bind(tags.getChildAt(it)).name.text.toString() })

        tags.getChildAt(0).performClick()
        // The tag bounces (two 100 ms animations) before it is chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screens.waitUntil { posts() == listOf("Welcome to the photo club.", "My first long exposure, at dusk.") }
    }

    /** DispatchTask kind 20 (a post's image into its row) is run by nothing the app builds here, so it is run directly. */
    @Test
    fun thePostImageTaskShowsTheErrorIconForAnImageThatCannotLoad() {
        val rows = openFeed()
        screens.waitUntil { rows().any { it is PostViewHolder } }
        val row = rows().filterIsInstance<PostViewHolder>().first()
        DispatchTask(20, row, Post(image = "${screens.server.baseUrl}missing.jpg")).run()
        val image = row.binding.mediaImage
        screens.waitUntil { image.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.image_error_icon }
        assertEquals(ImageView.ScaleType.FIT_CENTER, image.scaleType)
    }
}
