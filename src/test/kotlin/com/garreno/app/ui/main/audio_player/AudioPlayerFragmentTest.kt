package com.garreno.app.ui.main.audio_player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.di.media.mediaModule
import com.garreno.app.ui.lesson.lesson_detail.media.service.MediaService
import com.garreno.persistence.model.Lesson
import com.garreno.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import player.SettingsSource
import session.ViewModel2

@RunWith(AndroidJUnit4::class)
class AudioPlayerFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer.start(0)
    private lateinit var service: MediaService

    @Before
    fun setUp() {
        stopKoin()
        startKoin {
            androidContext(context)
            modules(mediaModule)
        }
        service = Robolectric.setupService(MediaService::class.java)
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, MediaService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
    }

    @After
    fun tearDown() {
        GlobalContext.get().get<ViewModel2>().release()
        stopKoin()
        server.stop()
    }

    @Test
    fun playsTheLessonFileThroughTheSessionService() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Garreno)
        val media = "http://127.0.0.1:${server.port}/media"
        val lesson = Lesson(id = 102, name = "Light, told", type = "AUDIO", thumb = "$media/lessons/102.jpg", file = "$media/lesson-102.wav")
        val fragment = AudioPlayerFragment().apply { arguments = bundleOf(Lesson::class.java.name to lesson) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val player = GlobalContext.get().get<SettingsSource>()
        val end = System.currentTimeMillis() + 10_000
        while (fragment.controller?.currentMediaItem?.mediaId != "102" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("102", player.currentMediaItem?.mediaId)
        assertEquals(lesson.file, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        assertTrue(fragment.controller!!.isConnected())
    }
}
