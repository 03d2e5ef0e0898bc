/*
 * Builds ACTION_MAIN intents carrying screen and id extras, as notification does, and hands them
 * to the app either at start through openApp or later through the activity controller's newIntent.
 * Post and product land in MainFragment's inner graph, and lesson and live land in the app graph.
 * A story starts StoriesActivity, which the test builds itself and drives through the Compose
 * rule. Where a screen needs the media session, the test registers a Robolectric-built
 * MediaService first and releases the Koin MediaSession at the end. Server state is seeded or read
 * back through the API and screens.server.
 */
package com.garreno.app.ui.main

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import android.view.View
import app.task.LessonViewHolder
import com.garreno.app.databinding.LessonActionsBinding
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.lesson.lesson_detail.media.service.MediaService
import com.garreno.app.ui.main.audio_player.AudioPlayerFragment
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.main.community.live.LiveFragment
import com.garreno.app.ui.main.community.live.LiveViewModel
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.persistence.model.PostComment
import post.PostViewHolder
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.Product
import com.garreno.persistence.model.StoriesRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stories.StoriesActivity

/** A push notification's screen and id, delivered to the app, open that screen. */
@RunWith(AndroidJUnit4::class)
class NotificationRoutingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    /**
     * The id goes in as a string extra, not an int.
     */
    private fun notification(screen: String, id: Int) = Intent(Intent.ACTION_MAIN).putExtra("screen", screen).putExtra("id", id.toString())

    @Test
    fun aNotificationOpensItsPostProductOrLesson() {
        val activity = screens.openApp(notification("post", 5))
        val controller = screens.controller!!
        // Advances 600 ms of main-looper time so the start-up intent's routing runs before the
        // current screen is read.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val main = screens.current() as MainFragment
        assertEquals(R.id.postDetailFragmentV2, main.mainNavController.currentDestination?.id)
        assertEquals(5, (main.mainNavController.currentBackStackEntry?.arguments?.getSerializable("post") as Post).id)
        // The activity's notificationHandler is expected back at null once the intent is routed.
        assertNull(activity.notificationHandler.value)

        // Later intents go through newIntent on the same controller, and the checks keep using the
        // same main fetched above.
        controller.newIntent(notification("product", 7))
        screens.idle()
        assertEquals(R.id.productDetailFragment, main.mainNavController.currentDestination?.id)
        assertEquals(7, (main.mainNavController.currentBackStackEntry?.arguments?.getSerializable("product") as Product).id)

        controller.newIntent(notification("lesson", 103))
        screens.idle()
        val appNav = screens.navController
        assertEquals(R.id.lessonDetailFragment, appNav.currentDestination?.id)
        assertEquals(103, (appNav.currentBackStackEntry?.arguments?.getSerializable("Lesson") as Lesson).id)
    }

    @Test
    fun aLessonOpenedByItsIdShowsTheLessonTheServerSends() {
        val app = RuntimeEnvironment.getApplication()
        // The lesson screen's player needs the session service, so its binder is registered for
        // MediaService before the app opens.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaService::class.java),
            Robolectric.setupService(MediaService::class.java).onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        screens.openApp(notification("lesson", 102))
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val lesson = screens.current() as LessonDetailFragment
        val list = lesson.binding.recyclerView
        // The title turns to the server's lesson name once the lesson fetched by id arrives; only
        // then is the list laid out and read.
        screens.waitUntil { lesson.binding.toolbar.title == "Light, told" }
        screens.layOut(list)
        val card = list.getChildViewHolder(list.getChildAt(0)) as LessonViewHolder
        assertEquals("Light, told", card.binding.subtitleText.text)
        assertEquals(View.VISIBLE, (card.binding.contentView as LessonActionsBinding).btDownload.visibility)
        // Lesson 102 shows an AudioPlayerFragment in player_view and hides the open button.
        assertTrue(lesson.childFragmentManager.findFragmentById(R.id.player_view) is AudioPlayerFragment)
        assertEquals(View.GONE, lesson.binding.openButton.visibility)
        // The Koin session is released here, before tearDown closes screens.
        screens.koin.get<MediaSession>().release()
    }

    @Test
    fun aPostNotificationShowsThePostTheServerSends() {
        // The first post the server returns for the community feed, with all three filters null.
        val post = runBlocking { screens.koin.get<ProductsRepository>().api.getSocialCommunity(null, null, null).body()!!.posts!!.first() }
        screens.openApp(notification("post", post.id!!))
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val screen = (screens.current() as MainFragment).getCurrentChildFragment() as PostDetailFragmentV2
        // A local function, so each wait pass reads the first comment row anew.
        fun row() = screens.rows(screen.binding.commentsList).first() as PostViewHolder
        screens.waitUntil { row().binding.descText.text.toString() == "Welcome to the photo club." }
        assertEquals(listOf("Carla Souza", "3d"), listOf(row().binding.userName.text.toString(), row().binding.agoText.text.toString()))
    }

    @Test
    fun aLiveNotificationOpensTheLiveWithTheCommentsTheServerHoldsAndAsksAgainWhileOpen() {
        val api = screens.koin.get<ProductsRepository>().api
        val live = runBlocking { api.getSocialCommunity(null, null, null).body()!!.posts!!.first() }
        screens.openApp(notification("live", live.id!!))
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(R.id.liveFragment, screens.navController.currentDestination?.id)
        val screen = screens.current() as LiveFragment
        // The live screen first shows the single comment the server holds.
        screens.waitUntil { screen.commentsAdapter?.itemCount == 1 }
        assertEquals("Lovely light.", screen.commentsAdapter!!.currentList.single().comment)

        // A comment added on the server (not through this screen) shows at the next poll.
        runBlocking { api.sendPostComment(live.id.toString(), PostComment(postId = live.id, comment = "Is it live now?")) }
        ShadowLooper.idleMainLooper(LiveViewModel.COMMENTS_POLL_MS, TimeUnit.MILLISECONDS)
        screens.waitUntil { screen.commentsAdapter?.itemCount == 2 }
        assertEquals("Is it live now?", screen.commentsAdapter!!.currentList.last().comment)
    }

    @Test
    fun aStoryNotificationOpensTheStoryWhichIsSeenAndItsAuthorDeletes() {
        runBlocking { screens.koin.get<ProductsRepository>().api.createStory(StoriesRequest("file:///story.jpg", "IMAGE", "24")) }
        // story is the JSON object in the server's own store, so its seen_by, read later, shows
        // what the viewer did.
        val story = screens.server.stories.single()
        screens.openApp(notification("story", story.get("id").asInt))
        // The story route starts another activity instead of navigating, so the test waits for a
        // started intent.
        screens.waitUntil { shadowOf(screens.activity).peekNextStartedActivity() != null }
        // Built from the intent the app started, since Robolectric does not launch a started
        // activity by itself.
        val viewer = Robolectric.buildActivity(StoriesActivity::class.java, shadowOf(screens.activity).nextStartedActivity).setup()
        compose.waitUntil(5000) { compose.onAllNodesWithText("Ana Lima").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Story picture").assertExists()
        // Opening the story recorded exactly one viewer on the server.
        assertEquals(1, story.getAsJsonArray("seen_by").size())

        compose.onNodeWithText("Delete story").performClick()
        // Deleting finishes the viewer, after which the server's store must be empty.
        screens.waitUntil { viewer.get().isFinishing }
        assertTrue(screens.server.stories.isEmpty())
        // Destroyed by hand because the test built it.
        viewer.destroy()
    }
}
