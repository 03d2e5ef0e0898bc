/*
 * Writes lesson downloads through DownloadStore on a Robolectric context and reads them back
 * through its LiveData queries and its dao, including after saveSeenLesson marks a lesson seen.
 * LiveData results are collected by awaitValue, which polls them against a predicate. The direct
 * dao calls at the end run on Dispatchers.IO.
 */
package com.garreno.persistence.download

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.ui.lesson.pdf_reader.saveSeenLesson
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Product
import com.garreno.persistence.model.SeenRequest
import com.garreno.persistence.model.attachments.AttachmentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DownloadStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Waits for the LiveData's query, which Room runs on its own thread, to deliver.
     */
    private fun <T> LiveData<T>.awaitValue(accept: (T?) -> Boolean): T? {
        var latest: T? = null
        observeForever { latest = it }
        // Returns as soon as accept holds; after five seconds it returns the latest value,
        // possibly null, so a timeout shows up as a failing assertion.
        val end = System.currentTimeMillis() + 5_000
        while (!accept(latest) && System.currentTimeMillis() < end) {
            // Idling the main looper delivers posted values to the observer, and the 10 ms sleep
            // gives the query thread time to run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return latest
    }

    @Test
    fun offlineDownloadsAreReadBackThroughTheDao() = runBlocking {
        val lesson = Lesson(id = 100, name = "Light and exposure", type = "VIDEO", lesson_seen = false,
            product = Product(10, "Photography from scratch"))
        val item = lesson.toDownload().apply { download_status = 3; download_path = "/files/100.mp4" }
        DownloadStore.saveDownload(context, item)
        DownloadStore.saveDownload(context, Lesson(id = 200, name = "Your first scene").toDownload())

        // Only the download for lesson 100 must match, with its product fields copied from the
        // lesson and its path carried back as the Lesson's file.
        val stored = DownloadStore.getDownloadsByLesson(100, context).awaitValue { !it.isNullOrEmpty() }!!.single()
        assertEquals("Photography from scratch", stored.product_name)
        assertEquals(false, stored.lesson_seen)
        assertNull(stored.lesson_duration)
        assertEquals("/files/100.mp4", stored.toLesson().file)

        // After the seen request at 90 percent, the completed count must reach 1 and the lesson's
        // row must read as seen.
        saveSeenLesson(stored, context, SeenRequest(lesson_id = 100, percent = 90))
        val dao = DownloadStore.dao(context)
        assertEquals(1, dao.observeCompletedCount().awaitValue { it == 1 })
        assertTrue(DownloadStore.getDownloadLiveData(100, context).awaitValue { it?.single()?.lesson_seen == true }!!.single().lesson_seen!!)
        assertEquals(listOf(100, 200), dao.observeDownloads().awaitValue { it?.size == 2 }!!.map { it.lesson_id }.sorted())

        // These dao calls return their results directly, so they are made on the IO dispatcher,
        // off the main thread where Room refuses queries by default.
        withContext(Dispatchers.IO) {
            dao.insertAttachment(AttachmentItem(1, 100, "https://media.garreno.test/101.pdf", "/files/101.pdf", "Cheat sheet", 1, true))
            assertEquals(listOf("Cheat sheet"), dao.getAttachments(100).map { it.title })
            assertEquals(listOf(100), dao.getDownloadsByProduct(10).map { it.lesson_id })
        }
    }
}
