package com.garreno.app.ui.lesson.lesson_detail

import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garreno.app.R
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderFragment
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.PostComment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.R as MaterialR

@RunWith(AndroidJUnit4::class)
class LessonDetailTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theFavouriteTapIsStoredOnTheServerAndATapAgainRemovesIt() {
        screens.open(screens.lesson(103))
        val fragment = screens.current() as LessonDetailFragment
        // The screen reloads the lesson as it opens; a late answer would reset the favourite view.
        screens.waitUntil { fragment.viewModel.lessonDetail.value != null }
        fragment.favoriteView().performClick()
        // The server is checked first and then the view, since the view changes only after the
        // answer.
        screens.waitUntil { screens.lesson(103).favorite == true }
        screens.waitUntil { fragment.favoriteView().isFavorite }
        fragment.favoriteView().performClick()
        // Uses != true, so either false or null passes.
        screens.waitUntil { screens.lesson(103).favorite != true }
    }

    @Test
    fun aPdfLessonOpensItsReaderWithTheServersFile() {
        screens.open(screens.lesson(101))
        (screens.current() as LessonDetailFragment).binding.openButton.performClick()
        screens.waitUntil { screens.navController.currentDestination?.id == R.id.pdfReaderFragment }
        val reader = screens.current() as PDFReaderFragment
        // The path appears once the reader's download of the server's file completes.
        screens.waitUntil { reader.viewModel.downloadedPdfPath.value != null }
        val file = File(reader.viewModel.downloadedPdfPath.value!!)
        // A PDF file begins with the "%PDF" header, so its first four characters show that a PDF
        // was stored.
        assertEquals("%PDF", file.readText().take(4))
    }

    /**
     * Declared as a getter, so each use looks up the repository from Koin.
     */
    private val api get() = screens.koin.get<ProductsRepository>().api

    /**
     * Reads lesson 101's comments straight from the server, with null for the other three
     * arguments, and keeps only each comment's text.
     */
    private fun comments() = runBlocking { api.getLessonComments("101", null, null, null).body()!!.map { it.comment } }

    @Test
    fun theLessonsCommentsShowAndALongPressOnOnesOwnAsksThenDeletesIt() {
        // The comment is posted through the API before the screen opens, so the first load lists
        // it as the user's own.
        runBlocking { api.sendLessonComment("101", PostComment(comment = "Too dark.")) }
        val list = screens.openBySearch("Exposure cheat sheet").binding.commentsList
        // Exactly one comment is expected, the one just posted.
        screens.waitUntil { list.adapter!!.itemCount == 1 }
        // The list is laid out so that getChildAt(0) has a row.
        screens.layOut(list)
        assertEquals("Too dark.", list.getChildAt(0).findViewById<TextView>(R.id.commentText).text)
        list.getChildAt(0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.waitUntil { list.adapter!!.itemCount == 0 }
        // The comment is gone on the server too, not only from the list.
        assertEquals(emptyList<String>(), comments())
    }

    @Test
    fun aCommentTypedIsSentAndShownAndAnEmptyOneShowsTheServersRefusal() {
        val detail = screens.openBySearch("Exposure cheat sheet")
        // The input is still empty, so the server's refusal text is expected in the snackbar.
        detail.binding.sendComment.performClick()
        screens.waitUntil { screens.activity.findViewById<TextView>(MaterialR.id.snackbar_text)?.text == "The comment is empty." }
        detail.binding.commentInput.setText("Which ISO indoors?")
        detail.binding.sendComment.performClick()
        screens.waitUntil { detail.binding.commentsList.adapter!!.itemCount == 1 }
        assertEquals(listOf("Which ISO indoors?"), comments())
        // The input is cleared after a successful send.
        assertEquals("", detail.binding.commentInput.text.toString())
    }

    /** No route of the app opens GetLessonFragment (see the README), so the test navigates to it. */
    @Test
    fun getLessonLoadsTheLessonByItsIdAndOpensTheLessonScreenWithIt() {
        screens.openApp()
        // Only the id is given; the fragment loads the rest of the lesson.
        screens.navController.navigate(R.id.getLessonFragment, bundleOf("Lesson" to Lesson(id = 103)))
        screens.waitUntil { screens.navController.currentDestination?.id == R.id.lessonDetailFragment }
        // The name in the new entry's argument comes from the server, since the given Lesson had
        // only an id.
        assertEquals("Check your exposure", (screens.navController.currentBackStackEntry?.arguments?.getSerializable("Lesson") as Lesson).name)
    }
}
