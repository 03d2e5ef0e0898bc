/*
 * Tests the notebook opened from a lesson card in the running app: typing a note, being asked
 * before leaving it unsaved, saving it on the server, and seeing it again on reopening.
 * tapNotebook waits for the detail list to bind a lesson card, taps the first card's notebook
 * button and returns the EditNotebookFragment that is now current. The test opens the lesson
 * through search and drives the notebook through its view binding and toolbar.
 */
package app.callbacks2

import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.task.LessonViewHolder
import com.garreno.app.R
import com.garreno.app.databinding.FragmentEditNotebookBinding
import com.garreno.app.databinding.LessonActionsBinding
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.notebook.edit_notebook.EditNotebookFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** ClickDispatcher's clicks on the notebook, in the running app (the list screens' reloads: ListRetryTest). */
@RunWith(AndroidJUnit4::class)
class NotebookAndListClicksTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    private fun tapNotebook(detail: LessonDetailFragment): EditNotebookFragment {
        val list = detail.binding.recyclerView
        // The list binds its rows asynchronously, so this waits until at least one
        // LessonViewHolder is on screen.
        screens.waitUntil { list.children.any { list.getChildViewHolder(it) is LessonViewHolder } }
        val card = list.children.map { list.getChildViewHolder(it) }.filterIsInstance<LessonViewHolder>().first()
        (card.binding.contentView as LessonActionsBinding).btNotebook.performClick()
        screens.idle()
        // The cast fails the test if the tap led anywhere but the notebook.
        return screens.current() as EditNotebookFragment
    }

    @Test
    fun aNoteTypedAsksBeforeLeavingUnsavedIsSavedOnTheServerAndTheCardShowsIt() {
        val detail = screens.openBySearch("Exposure cheat sheet")
        val notebook = tapNotebook(detail)
        val binding = notebook.viewBinding as FragmentEditNotebookBinding
        assertEquals("", binding.noteContent.text.toString())
        binding.noteContent.setText("Meter the highlights.")
        // The toolbar's back control is taken as its first ImageButton child.
        val back = binding.toolbar.children.first { it is android.widget.ImageButton }
        back.performClick()
        // With unsaved text, back shows a dialog and the screen stays on the notebook. Dismissing
        // the dialog keeps the text.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.editNotebookFragment, screens.navController.currentDestination?.id)
        ShadowDialog.getLatestDialog().dismiss()

        binding.saveButton.performClick()
        // First the server's lesson 101 must hold the note, then the view model must report no
        // unsaved changes. Only then does back lead straight to the lesson detail.
        screens.waitUntil { screens.lesson(101).annotation?.content == "Meter the highlights." }
        screens.waitUntil { !notebook.viewModel.hasUnsavedChanges }
        back.performClick()
        screens.idle()
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
        // Once the detail's lesson has the annotation, reopening the notebook must show the saved
        // text.
        screens.waitUntil { detail.lesson.annotation != null }
        assertEquals("Meter the highlights.", (tapNotebook(detail).viewBinding as FragmentEditNotebookBinding).noteContent.text.toString())
    }
}
