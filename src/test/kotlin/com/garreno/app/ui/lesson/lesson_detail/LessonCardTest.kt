/*
 * Exercises the action card in LessonDetailFragment's list for a second signed-in account. One
 * test runs a download through DownloadFileService by hand, stops the server and opens the stored
 * file in the reader. Another holds an earlier download on a local HttpServer to check that the
 * service keeps running. The rest press finish, add-to-my-list and the next-lesson row, then check
 * the server's copy of the lesson. card() waits until the detail list has a bound
 * LessonViewHolder, and tearDown closes the harness and empties the process-wide DownloadStore.
 */
package com.garreno.app.ui.lesson.lesson_detail

import android.Manifest
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.task.LessonViewHolder
import com.garreno.app.R
import com.garreno.app.api.Resource.Status
import com.garreno.app.databinding.LessonActionsBinding
import com.garreno.app.di.download.DownloadFileService
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderFragment
import com.garreno.app.ui.lesson.quiz.QuizFragment
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.Lesson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** The lesson card's actions: download (and the file read offline), finish, add to my list, the next lesson (Carla, subscribed, sees the finish button; a finished lesson stays finished). */
@RunWith(AndroidJUnit4::class)
class LessonCardTest {
    /**
     * Signs in with this account instead of the harness default.
     */
    private val screens = LessonScreens(email = "carla@garreno.test", password = "secret3")

    @After
    fun tearDown() {
        screens.close()
        // The download store outlives the test (one database per process): the lesson is no longer kept offline.
        runBlocking(Dispatchers.IO) { DownloadStore.dao(screens.activity).deleteAll() }
    }

    private fun card(): LessonViewHolder {
        val list = (screens.current() as LessonDetailFragment).binding.recyclerView
        // The list may fill only after the server answers, so the test waits until some row's
        // holder is a LessonViewHolder.
        screens.waitUntil { list.children.any { list.getChildViewHolder(it) is LessonViewHolder } }
        return list.children.map { list.getChildViewHolder(it) }.filterIsInstance<LessonViewHolder>().first()
    }

    @Test
    fun aFinishedDownloadStopsTheCardsSpinnerAndTheReaderOpensItsFileOffline() {
        shadowOf(screens.koin.get<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val detail = screens.openBySearch("Exposure cheat sheet")
        (card().binding.contentView as LessonActionsBinding).btDownload.performClick()
        // Finds the service intent by class name among services the activity started; it is null
        // until the click has started the service.
        fun started() = shadowOf(screens.activity).allStartedServices.find { it.component?.className == DownloadFileService::class.java.name }
        screens.waitUntil { started() != null }
        // The DownloadItem travels under its own class name as the extra key; lesson 101 is the
        // lesson the search opened.
        assertEquals(101, started()!!.getParcelableExtra<DownloadItem>(DownloadItem::class.java.name)!!.lesson_id)
        // The system runs the service started.
        Robolectric.buildService(DownloadFileService::class.java, started()).create().startCommand(0, 1)
        // The download counts as done once the item has a stored path and the card's progress
        // spinner is gone.
        screens.waitUntil { detail.downloadItem?.download_path != null && (card().binding.contentView as LessonActionsBinding).downloadProgress.visibility == View.GONE }

        // With the server stopped, the reader can only succeed from the local file.
        screens.server.stop()
        detail.binding.openButton.performClick()
        screens.waitUntil { screens.navController.currentDestination?.id == R.id.pdfReaderFragment }
        val reader = screens.current() as PDFReaderFragment
        // The reader opens the stored file (Robolectric has no PDF renderer to draw its pages).
        screens.waitUntil { reader.viewModel.fileDescriptor != null }
        // The reader's nav args carry the same path the detail screen stored.
        assertEquals(detail.downloadItem!!.download_path, reader.navArgs.downloadItem!!.download_path)
    }

    @Test
    fun aDownloadStillRunningKeepsTheServiceWhenALaterOneEndsFirst() {
        // The latch holds the slow server's response until countDown, so download 100 stays open
        // while download 101 finishes.
        val hold = CountDownLatch(1)
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Each request waits on the latch and then sends a one-byte body.
            createContext("/") { exchange -> hold.await(); exchange.sendResponseHeaders(200, 1); exchange.responseBody.use { it.write(1) } }
            start()
        }
        val app = screens.openApp().application
        val service = Robolectric.buildService(DownloadFileService::class.java).create()
        // Each call delivers a new intent with its own startId to the same service instance, as
        // repeated starts would.
        fun start(id: Int, url: String, startId: Int) = service.withIntent(Intent(app, DownloadFileService::class.java)
            .putExtra(DownloadItem::class.java.name, DownloadItem().apply { lesson_id = id; lesson_file = url } as Parcelable)).startCommand(0, startId)
        // Reads the download_status carried in the broadcast intents the application has seen for
        // that lesson id; the result is null before any such broadcast exists.
        fun status(id: Int) = shadowOf(app).broadcastIntents.mapNotNull { it.getParcelableExtra<DownloadItem>(DownloadItem::class.java.name) }.find { it.lesson_id == id }?.download_status
        start(100, "http://127.0.0.1:${slow.address.port}/lesson-100.mp4", 1)
        start(101, "http://127.0.0.1:${screens.server.port}/media/lesson-101.pdf", 2)
        // The later download reaches status 3 while download 100 is still held.
        screens.waitUntil { status(101) == 3 }
        // Start 1 has not ended yet, so the service has not stopped itself.
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
        hold.countDown()
        // The service stops itself only after both downloads have ended.
        screens.waitUntil { status(100) == 3 && shadowOf(service.get()).isStoppedBySelf }
        slow.stop(0)
    }

    @Test
    fun theFinishButtonStoresTheLessonAsSeenOnTheServerAndOpeningItsQuizKeepsIt() {
        // Takes row 3 of the first module; the checks below fetch lesson 103 from the server.
        val fragment = screens.openLessonFromHome(3)
        screens.waitUntil { fragment.viewModel.lessonDetail.value != null }
        val shown = fragment.lesson
        val actions = card().binding.contentView as LessonActionsBinding
        assertEquals(View.VISIBLE, actions.btFinish.visibility)
        actions.btFinish.performClick()
        // Moves the main looper's clock on by 700 ms, which runs work posted with delays up to
        // that point.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        screens.waitUntil { screens.lesson(103).lesson_seen == true }
        // The lesson is asked again once stored, and the card stays finished.
        screens.waitUntil { fragment.lesson !== shown }
        assertEquals(screens.activity.getString(R.string.lesson_finished), (card().binding.contentView as LessonActionsBinding).txtFinish.text)
        // The quiz sends 0 % as it opens; the server keeps the furthest the user reached.
        fragment.binding.openButton.performClick()
        screens.waitUntil { screens.navController.currentDestination?.id == R.id.quizFragment }
        val quiz = screens.current() as QuizFragment
        screens.waitUntil { quiz.viewModel.resourceData.value?.status == Status.SUCCESS }
        // The lesson is still seen after the quiz's progress has reached the server.
        assertEquals(true, screens.lesson(103).lesson_seen)
    }

    @Test
    fun addToMyListFavouritesTheLessonOnTheServerAndATapAgainUnfavouritesIt() {
        val fragment = screens.openLessonFromHome(3)
        screens.waitUntil { fragment.viewModel.lessonDetail.value != null }
        (card().binding.contentView as LessonActionsBinding).btAddToMyList.performClick()
        screens.waitUntil { screens.lesson(103).favorite == true }
        // Lets delayed main-thread work from the first tap run before the second tap.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        (card().binding.contentView as LessonActionsBinding).btAddToMyList.performClick()
        screens.waitUntil { screens.lesson(103).favorite == false }
    }

    @Test
    fun theNextLessonRowOpensTheNextLessonAsTheServerSendsIt() {
        screens.open(screens.lesson(101))
        card().binding.llNextLesson.performClick()
        screens.idle()
        // The next lesson is passed as the "Lesson" argument of the new back-stack entry.
        assertEquals(103, (screens.navController.currentBackStackEntry?.arguments?.getSerializable("Lesson") as Lesson).id)
        val next = screens.current() as LessonDetailFragment
        // The title comes from the server's copy of the lesson, so the test waits for that load.
        screens.waitUntil { next.binding.toolbar.title == "Check your exposure" }
        assertEquals("Check your exposure", card().binding.subtitleText.text)
    }
}
