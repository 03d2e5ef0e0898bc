/*
 * Registers a Robolectric-built MediaService before each test so the audio player's controller can
 * connect to it. The test then opens the lesson "Light, told" from search and waits until the
 * AudioPlayerFragment in player_view has a controller on media id 102. Finally it checks that the
 * Koin ExoPlayer holds the lesson's file URL with playWhenReady set. tearDown releases the Koin
 * MediaSession before closing screens.
 */
package com.garreno.app.ui.main.audio_player

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSession
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSessionService
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.lesson_detail.media.service.MediaService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AudioPlayerFragmentTest {
    private val screens = LessonScreens()

    // Held here: the session's binder keeps only a weak reference to its service.
    private lateinit var service: MediaService

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        service = Robolectric.setupService(MediaService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
    }

    @After
    fun tearDown() {
        // Released first, while screens and its Koin are still open.
        screens.koin.get<MediaSession>().release()
        screens.close()
    }

    @Test
    fun anAudioLessonOpenedFromSearchPlaysItsFileThroughTheSessionService() {
        val detail = screens.openBySearch("Light, told")
        // A lambda, so each wait pass looks the fragment up again; it yields null until the
        // fragment is attached.
        val audio = { detail.childFragmentManager.findFragmentById(R.id.player_view) as AudioPlayerFragment? }
        screens.waitUntil { audio()?.controller?.currentMediaItem?.mediaId == "102" }

        val player = screens.koin.get<ExoPlayer>()
        // Compared with the server's lesson 102 file, as the player's URI string.
        assertEquals(screens.lesson(102).file, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
    }
}
