/*
 * Drives the community tab through LessonScreens, which holds the activity, the navigation, the
 * Koin graph and a local server that records likes, poll votes and viewed post ids. Each test
 * reaches the feed and waits with waitUntil until its rows hold the server's four posts. It then
 * clicks real views and checks both what the rows show and what the server recorded. The first
 * test switches users on a rebuilt activity to show that votes and likes are kept per user. The
 * others check that an opened post is not reopened after a recreate, and that shown post ids are
 * stored and then sent at the next start.
 */
package com.garreno.app.ui.main.community

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.MainFragment
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.persistence.model.PostsViewRequest
import org.junit.After
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import storage.SessionStore
import post.PostViewHolder

/** The community tab as the running app shows it, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class CommunityFragmentTest {
    /**
     * Built with email = null, unlike the default LessonScreens() of the other classes here; the
     * test that needs a particular user calls signIn itself.
     */
    private val screens = LessonScreens(email = null)
    /**
     * Taken from screens, so the likes and viewed ids it records come from this test's app.
     */
    private val server = screens.server

    @After
    fun tearDown() = screens.close()

    /**
     * Keeps only post rows, so indexes 0 to 3 below address posts and not the header row the feed
     * can show first; rows is asked again on every call.
     */
    private fun posts(list: RecyclerView) = screens.rows(list).filterIsInstance<PostViewHolder>()

    @Test
    fun theFeedShowsTheServersPostsAndKeepsEachUsersLikesAndPollVotes() {
        screens.signIn("carla@garreno.test", "secret3")
        var list = screens.openCommunity()
        // Closes over the var list, so once list is reassigned to the second user's feed, the same
        // helper reads the new RecyclerView.
        fun posts() = posts(list)

        screens.waitUntil { posts().size == 4 }
        assertEquals(
            listOf("Welcome to the photo club.", "Share your first short story here.", "My first long exposure, at dusk.", "Which lens next?"),
            posts().map { it.binding.descText.text.toString() },
        )
        // A row shows the post's age and its comments counted.
        assertEquals(listOf("3d", "1"), posts()[0].binding.run { listOf(agoText.text.toString(), commentsCount.text.toString()) })

        posts()[0].binding.likeButton.performClick()
        screens.waitUntil { server.postLikes.isNotEmpty() }
        // A single key holding only the first post's id shows that one tap sent one like.
        assertEquals(mapOf(3 to setOf(posts()[0].post!!.id)), server.postLikes)

        // Choosing the poll's second option sends it; the list comes back with the vote counted.
        screens.rows(posts()[3].binding.recyclerPoll)[1].itemView.performClick()
        // hasVote counts options from 1: tapping row index 1 gives 2, and row index 0 below gives
        // 1. getOrNull and ?. keep the wait from throwing while the list is rebound.
        screens.waitUntil { posts().getOrNull(3)?.post?.hasVote == 2 }
        assertEquals("1 vote", posts()[3].binding.votesCount.text.toString())

        // Changing it to the first option moves the vote: still one.
        screens.rows(posts()[3].binding.recyclerPoll)[0].itemView.performClick()
        screens.waitUntil { posts().getOrNull(3)?.post?.hasVote == 1 }
        // The count stays at one because a second choice replaces the user's vote instead of
        // adding one.
        assertEquals("1 vote", posts()[3].binding.votesCount.text.toString())

        // Carla likes Ana's comment on the first post.
        posts()[0].binding.commentButton.performClick()
        screens.idle()
        // idle lets the navigation run first, so the current child is the detail screen.
        val carlas = (screens.current() as MainFragment).getCurrentChildFragment() as PostDetailFragmentV2
        screens.waitUntil { carlas.commentsAdapter?.itemCount == 1 }
        // Row 0 is the post itself, so the comment is row 1, while commentsAdapter counts only the
        // one comment.
        screens.rows(carlas.binding.commentsList)[1].itemView.findViewById<View>(R.id.likeButton).performClick()

        // Ana sees Carla's vote and like counted, but neither as her own.
        screens.signIn("ana@garreno.test", "secret1")
        // The first user's activity is torn down so that openCommunity builds a new one that loads
        // the feed again under the new user.
        screens.controller!!.pause().stop().destroy()
        list = screens.openCommunity()
        screens.waitUntil { posts().size == 4 }
        // The vote made by the other user counts toward "1 vote", but hasVote is null because it
        // is not this user's.
        assertEquals(listOf(null, "1 vote"), posts()[3].run { listOf(post!!.hasVote, binding.votesCount.text.toString()) })
        posts()[0].binding.commentButton.performClick()
        screens.idle()
        val anas = (screens.current() as MainFragment).getCurrentChildFragment() as PostDetailFragmentV2
        screens.waitUntil { anas.commentsAdapter?.itemCount == 1 }
        val like = screens.rows(anas.binding.commentsList)[1].itemView
        assertEquals(listOf(false, "1"), listOf(like.findViewById<View>(R.id.likeButton).isSelected, like.findViewById<TextView>(R.id.likesCount).text.toString()))
    }

    @Test
    fun aTapOnAPostWithoutAnActionOpensThePostOnce() {
        val list = screens.openCommunity()
        screens.waitUntil { posts(list).size == 4 }
        // A tap on the media, which carries no action of its own, opens the post.
        posts(list)[1].binding.mediaContainer.performClick()
        screens.idle()

        val screen = (screens.current() as MainFragment).getCurrentChildFragment() as PostDetailFragmentV2
        // The detail list's first row is the post, bound by the same PostViewHolder as the feed.
        val row = posts(screen.binding.commentsList).first()
        assertEquals("Share your first short story here.", row.binding.descText.text.toString())

        // Back, then a rotation (the activity made again): the feed stays, the post does not open again.
        screens.activity.onBackPressedDispatcher.onBackPressed()
        // recreate() destroys the old activity, so screens.activity must point at the new instance
        // before current() is read.
        screens.activity = screens.controller!!.recreate().get()
        screens.idle()
        // Had the earlier tap been replayed after the recreate, the child would be
        // PostDetailFragmentV2 again.
        assertTrue((screens.current() as MainFragment).getCurrentChildFragment() is CommunityFragment)
    }

    @Test
    fun thePostsShownAreReportedAsViewedAtTheNextStart() {
        screens.signIn("ana@garreno.test", "secret1")
        screens.openApp()
        screens.tapTab(R.id.nav_blog)
        val feed = (screens.current() as MainFragment).getCurrentChildFragment() as CommunityFragment
        // The wait reads the view model instead of the rows, so no layout is needed before the
        // store is checked.
        screens.waitUntil { feed.getCommunityViewModel().posts.size == 4 }
        val store = screens.koin.get<SessionStore>()
        // The stored PostsViewRequest under "viewed_posts" holds the ids to report; it is null
        // before anything is saved.
        fun viewed() = store.get(PostsViewRequest::class.java, "viewed_posts")?.posts
        val ids = feed.getCommunityViewModel().posts.map { it.id }
        // The stored list equals the feed's ids in feed order, so every post shown is recorded
        // once.
        assertEquals(ids, viewed())

        // The next start sends them, and the server's answer empties the list.
        screens.controller!!.pause().stop().destroy()
        screens.openApp()
        // Emptied only after the server answers the report sent at this start.
        screens.waitUntil { viewed()?.isEmpty() == true }
        // Compared as sets, because the server keeps the reported ids without their order.
        assertEquals(ids.toSet(), screens.server.viewedPosts)
    }
}
