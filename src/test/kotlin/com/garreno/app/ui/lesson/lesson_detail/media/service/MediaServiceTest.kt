package com.garreno.app.ui.lesson.lesson_detail.media.service

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.di.media.mediaModule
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
import pdf.ui.ConnectionSink
import pdf.ui.PlayerListener
import session.ConnectionRunnable
import session.ControllerFuture
import session.SessionToken

@RunWith(AndroidJUnit4::class)
class MediaServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started with 0, so the file URL below uses server.port rather than a fixed number.
     */
    private val server = StandInServer.start(0)

    @Before
    fun setUp() {
        // startKoin fails if a global Koin context is already running, so any context an earlier
        // test left is stopped first.
        stopKoin()
        startKoin {
            androidContext(context)
            modules(mediaModule)
        }
    }

    @After
    fun tearDown() {
        // The session's id is process-wide: the next test's module makes a new one.
        GlobalContext.get().get<MediaSession>().release()
        // Comes after the release, because once Koin stops GlobalContext.get() has no context to
        // fetch the session from.
        stopKoin()
        server.stop()
    }

    /**
     * Pumps the main looper every 10 ms until condition holds or 10 seconds pass; on timeout it
     * returns silently, and the assertions that follow report the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aControllerOnTheSessionServiceLoadsALessonFile() {
        val component = ComponentName(context, MediaService::class.java)
        val service = Robolectric.setupService(MediaService::class.java)
        // Registers the service's binder for this component, so a bindService call for it reaches
        // this instance.
        shadowOf(context).setComponentNameAndServiceForBindService(
            component, service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        val looper = Looper.getMainLooper()
        val future = ControllerFuture(looper)
        val sink = ConnectionSink(context, SessionToken(context, component), Bundle.EMPTY, object : PlayerListener {}, looper, future, null)
        // Run directly on the test thread rather than posted; idleUntil then pumps the looper
        // until the future reports done.
        ConnectionRunnable(future, sink, 0).run()
        idleUntil { future.isDone }
        assertTrue(sink.isConnected())

        val url = "http://127.0.0.1:${server.port}/media/lesson-102.wav"
        // Loaded through the module's MediaService2 rather than through sink; the wait and
        // assertions below read the result from sink.
        GlobalContext.get().get<MediaService2>().load(MediaItem.Builder().setMediaId("102").setUri(url).build())
        idleUntil { sink.currentMediaItem != null && sink.duration > 0 }

        assertEquals("102", sink.currentMediaItem?.mediaId)
        // Compared as a double with a tolerance of 50 either side of 1000, so a length anywhere
        // from 950 to 1050 passes.
        assertEquals(1000.0, sink.duration.toDouble(), 50.0)
        assertTrue(sink.playWhenReady)
        ConnectionSink.releaseFuture(future)
    }
}
