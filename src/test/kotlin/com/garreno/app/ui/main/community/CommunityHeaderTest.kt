package com.garreno.app.ui.main.community

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.databinding.ItemCommunityHeaderBinding
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.MainFragment
import community.CommunityViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import post.PostViewHolder

/** The community feed's header in the running app: its tags list one tag's posts, its media button picks a story for it. */
@RunWith(AndroidJUnit4::class)
class CommunityHeaderTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun aTagListsItsPostsAndTheMediaButtonPicksAStoryForIt() {
        screens.openApp()
        val main = screens.current() as MainFragment
        main.mainNavController.navigate(R.id.nav_blog)
        screens.idle()
        val list = (main.getCurrentChildFragment() as CommunityFragment).requireView() as RecyclerView
        fun rows(): List<RecyclerView.ViewHolder> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
        }
        fun header() = ItemCommunityHeaderBinding.bind((rows().first() as CommunityViewHolder).itemView)
        fun posts() = rows().filterIsInstance<PostViewHolder>().map { it.binding.descText.text.toString() }

        screens.waitUntil { rows().firstOrNull() is CommunityViewHolder && header().tags.childCount == 2 && posts().size == 4 }
        val tags = header().tags
        assertEquals(listOf("Photo club", "Stories"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })

        tags.getChildAt(0).performClick()
        screens.waitUntil { posts() == listOf("Welcome to the photo club.", "My first long exposure, at dusk.") }

        header().mediaButton.performClick()
        assertEquals(7, main.viewModel.selectedTagId)
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(screens.activity).nextStartedActivityForResult.intent.action)
    }
}
