package com.garreno.app.ui.main.community

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.main.MainFragment
import com.garreno.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import post.PostViewHolder

/** The community tab as the running app shows it, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class CommunityFragmentTest {
    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    @Test
    fun theFeedShowsTheServersPostsAndSendsLikesAndPollVotes() {
        GlobalContext.get().setProperty(API_BASE_URL_PROPERTY, server.baseUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as MainFragment
        main.mainNavController.navigate(R.id.nav_blog)
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.getCurrentChildFragment() as CommunityFragment
        val list = feed.requireView() as RecyclerView
        fun posts() = rows(list).filterIsInstance<PostViewHolder>()

        awaitUntil { posts().size == 4 }
        assertEquals(
            listOf("Welcome to the photo club.", "Share your first short story here.", "My first long exposure, at dusk.", "Which lens next?"),
            posts().map { it.binding.descText.text.toString() },
        )

        posts()[0].binding.likeButton.performClick()
        awaitUntil { server.postLikes.isNotEmpty() }
        assertEquals(setOf(posts()[0].post!!.id), server.postLikes)

        // Choosing the poll's second option sends it; the list comes back with the vote counted.
        rows(posts()[3].binding.recyclerPoll)[1].itemView.performClick()
        awaitUntil { posts().getOrNull(3)?.post?.hasVote == 2 }
        assertEquals("1 vote", posts()[3].binding.votesCount.text.toString())
    }
}
