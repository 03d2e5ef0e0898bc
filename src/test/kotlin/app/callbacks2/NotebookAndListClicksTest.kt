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

    @Test
    fun theLessonsNotebookButtonOpensItsNoteAndItsBackAsksFirstWhenUnsaved() {
        screens.open(screens.lesson(101))
        val list = (screens.current() as LessonDetailFragment).binding.recyclerView
        screens.waitUntil { list.children.any { list.getChildViewHolder(it) is LessonViewHolder } }
        val card = list.children.map { list.getChildViewHolder(it) }.filterIsInstance<LessonViewHolder>().first()
        (card.binding.contentView as LessonActionsBinding).btNotebook.performClick()
        screens.idle()
        val notebook = screens.current() as EditNotebookFragment
        assertEquals(101, notebook.requireArguments().getInt("lesson_id"))
        assertTrue(notebook.requireArguments().getBoolean("from_lesson_detail"))

        val back = (notebook.viewBinding as FragmentEditNotebookBinding).toolbar.children.first { it is android.widget.ImageButton }
        notebook.viewModel.hasUnsavedChanges = true
        back.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.editNotebookFragment, screens.navController.currentDestination?.id)
        ShadowDialog.getLatestDialog().dismiss()
        notebook.viewModel.hasUnsavedChanges = false
        back.performClick()
        screens.idle()
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
    }
}
