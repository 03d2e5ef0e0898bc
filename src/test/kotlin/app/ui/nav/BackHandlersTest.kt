/*
 * Presses back through the activity's OnBackPressedDispatcher on screens that register
 * FragmentBackHandler, idling after each press. On the notebook editor with unsaved changes, the
 * first press stays on the editor and shows a dialog. Confirming it clears the note, and the next
 * press returns to lesson detail. On the app-disabled screen, back finishes the activity.
 */
package app.ui.nav

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.notebook.edit_notebook.EditNotebookFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Back on the screens that register FragmentBackHandler. */
@RunWith(AndroidJUnit4::class)
class BackHandlersTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    private fun back() {
        screens.activity.onBackPressedDispatcher.onBackPressed()
        // Idling lets the handler's dialog or navigation take place before the test inspects it.
        screens.idle()
    }

    @Test
    fun backOnTheNotebookWithUnsavedChangesAsksAndDiscardsThenLeaves() {
        screens.open(screens.lesson(101), R.id.editNotebookFragment)
        val notebook = screens.current() as EditNotebookFragment
        // Setting unsaved changes is what makes back ask before leaving.
        notebook.viewModel.hasUnsavedChanges = true
        back()
        assertEquals(R.id.editNotebookFragment, screens.navController.currentDestination?.id)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idle()
        assertNull(notebook.viewModel.note.value)
        // After discarding, the next press leaves the editor for lesson detail.
        back()
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
    }

    @Test
    fun backOnTheAppDisabledScreenClosesTheApp() {
        // The disabled screen receives its message through the disabled_msg_arg argument.
        screens.open(screens.lesson(101), R.id.appDisabledFragment, bundleOf("disabled_msg_arg" to "Back soon"))
        back()
        assertTrue(screens.activity.isFinishing)
    }
}
