/*
 * Checks that video lessons reach the ExoPlayer and MediaSession held in Koin. setUp builds
 * MediaService with Robolectric and registers its binder for the service's ComponentName, so a
 * bind to MediaService from the app gets that instance. Tests open a lesson, either by
 * LessonScreens.open or by tapping through home, product and module, and read the player's current
 * media item. One test first links a TV and then checks the dialog offered when the lesson is
 * tapped, along with the play request the server records.
 */
package com.garreno.app.ui.main.exoplayer_video

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.session.MediaSession
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.PlayerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.lesson.lesson_detail.media.service.MediaService
import com.garreno.app.ui.main.cast_tv.CastTVFragment
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class ExoPlayerVideoFragmentTest {
    private val screens = LessonScreens()
    private lateinit var service: MediaService

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        service = Robolectric.setupService(MediaService::class.java)
        // Robolectric's shadow answers bindService for this component with the binder returned for
        // the MediaSessionService.SERVICE_INTERFACE action.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
    }

    @After
    fun tearDown() {
        // The session is released before screens closes.
        screens.koin.get<MediaSession>().release()
        screens.close()
    }

    @Test
    fun aVideoLessonsFileGoesToTheSessionsPlayerShownInTheLessonScreen() {
        val lesson = screens.lesson(100)
        screens.open(lesson)
        val detail = screens.current() as LessonDetailFragment
        // A lambda because the player child may not exist yet; the nullable cast lets the wait
        // keep polling.
        val video = { detail.childFragmentManager.findFragmentById(R.id.player_view) as ExoPlayerVideoFragment? }
        screens.waitUntil { (video()?.binding?.playerView as PlayerView?)?.player != null }

        val player = screens.koin.get<ExoPlayer>()
        // The media id is the lesson id as text, and with no download the uri is the lesson's file
        // as given.
        assertEquals("100", player.currentMediaItem?.mediaId)
        assertEquals(lesson.file, player.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test
    fun withATvLinkedAVideoLessonsRowOffersToPlayItOnTheTvOrHere() {
        screens.openFromProfile(R.string.profile_cast)
        val cast = (screens.current() as CastTVFragment).requireBinding()
        cast.addressInput.setText("4821")
        cast.addressInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Linking the TV returns to mainFragment, which shows the code was accepted.
        screens.waitUntil { screens.navController.currentDestination?.id == R.id.mainFragment }
        // The activity is torn down so the next openHome starts fresh with the TV linked.
        screens.controller!!.pause().stop().destroy()
        // Home, then first product, then first module; the lesson at child 0 is the video.
        val video = screens.tapFirstModule(screens.tapFirstProduct(screens.openHome())).getChildAt(0)
        // Each choice taps the lesson again, checks the dialog names the linked TV, and presses
        // one button.
        fun choose(button: Int) {
            video.performClick()
            screens.idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Connected TV: Living room", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
            dialog.getButton(button).performClick()
            screens.idle()
        }
        choose(DialogInterface.BUTTON_POSITIVE)
        screens.waitUntil { screens.server.tvPlays.isNotEmpty() }
        // The server recorded one play request, whose key, video_id, host and lid fields are
        // checked.
        assertEquals(listOf("Living room", "light-100", "panda", "100"), screens.server.tvPlays.single().let { listOf(it["key"], it["video_id"], it["host"], it["lid"]) })
        choose(DialogInterface.BUTTON_NEUTRAL)
        // The neutral button plays here, opening the lesson screen.
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
    }

    @Test
    fun aVideoLessonAlreadyDownloadedGoesToTheSessionsPlayer() {
        val lesson = screens.lesson(100)
        val app = RuntimeEnvironment.getApplication()
        // A download record for lesson 100 with download_status 1 is saved before the lesson
        // opens.
        runBlocking { DownloadStore.save(app, DownloadItem().apply { lesson_id = 100; download_status = 1 }) }
        try {
            screens.open(lesson)
            val player = screens.koin.get<ExoPlayer>()
            screens.waitUntil { player.currentMediaItem?.mediaId == "100" }
        } finally {
            // Deleted in finally on IO, even if the wait fails, so no download row is left for
            // other tests.
            runBlocking(Dispatchers.IO) { DownloadStore.dao(app).deleteAll() }
        }
    }
}
