package app.callbacks2

import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.task.LessonViewHolder
import com.garreno.app.R
import com.garreno.app.databinding.FragmentEditNotebookBinding
import com.garreno.app.databinding.FragmentRefreshListBinding
import com.garreno.app.databinding.LessonActionsBinding
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.ui.main.certificates.CertificatesFragment
import com.garreno.app.ui.main.certificates.model.Certificate
import com.garreno.app.ui.main.profile.my_subscriptions.MySubscriptionsFragment
import com.garreno.app.ui.notebook.edit_notebook.EditNotebookFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** ClickDispatcher's clicks on the notebook and list screens, in the running app. */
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

    @Test
    fun theCertificatesRefreshShowsTheServersNewCertificate() {
        screens.openApp()
        screens.navController.navigate(R.id.certificatesFragment)
        screens.idle()
        val screen = screens.current() as CertificatesFragment
        screens.waitUntil { screen.adapter.currentList.size == 1 }
        screens.server.certificates.add(JsonObject().apply { addProperty("uuid", "c-20"); addProperty("title", "Writing short stories") })
        (screen.viewBinding as FragmentRefreshListBinding).refreshButton.performClick()
        screens.waitUntil { screen.adapter.currentList.size == 2 }
        assertEquals(listOf("c-10", "c-20"), screen.adapter.currentList.map { (it as Certificate).uuid })
    }

    @Test
    fun theSubscriptionsReloadShowsTheServersNewSubscription() {
        screens.openApp()
        screens.navController.navigate(R.id.mySubscriptionsFragment)
        screens.idle()
        val screen = screens.current() as MySubscriptionsFragment
        screens.waitUntil { screen.adapter.currentList.size == 1 }
        screens.server.subscriptions.add(JsonObject().apply { addProperty("id", 2); addProperty("name", "Stories, yearly") })
        (screen.viewBinding as FragmentRefreshListBinding).refreshButton.performClick()
        screens.waitUntil { screen.adapter.currentList.size == 2 }
        assertEquals(listOf("All courses, monthly", "Stories, yearly"), screen.adapter.currentList.map { it.name })
    }
}
