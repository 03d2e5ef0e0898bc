/*
 * Opens the PDF reader for lesson 101 with that lesson's file URL and, because no screen launches
 * the reader's launcher, hands results straight to MultiCallback. A plain OK result is followed by
 * a wait for a downloaded path. A result carrying unauthorized=true shows an alert with the
 * unauthorized message, and confirming it moves navigation back to the lesson detail destination.
 */
package app.callbacks3

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The PDF reader's result callback; no screen launches the reader's launcher, so the result is handed to it directly. */
@RunWith(AndroidJUnit4::class)
class PdfReaderResultTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun anUnauthorizedResultWarnsAndLeavesTheReaderAndAnyOtherReloadsTheFile() {
        val lesson = screens.lesson(101)
        screens.open(lesson, R.id.pdfReaderFragment, bundleOf("downloadItem" to null, "lesson" to lesson, "fileURL" to lesson.file))
        val reader = screens.current() as PDFReaderFragment
        // The first download has to finish before any result is handed over.
        screens.waitUntil { reader.viewModel.downloadedPdfPath.value != null }
        reader.viewModel.pdfPath.value = null
        MultiCallback(reader, 0).onActivityResult(ActivityResult(Activity.RESULT_OK, null))
        screens.waitUntil { reader.viewModel.downloadedPdfPath.value != null }

        MultiCallback(reader, 0).onActivityResult(ActivityResult(Activity.RESULT_OK, Intent().putExtra("unauthorized", true)))
        // idle() runs queued main-thread work, so the dialog exists before it is looked up.
        screens.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(reader.getString(R.string.pdfFile_error_unauthorized), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming the dialog leaves the reader, and the lesson detail destination is then
        // current.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idle()
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
    }
}
