/*
 * Checks how screens show server results in the running app: snackbar texts, progress and loading
 * visibility, dialogs, navigation and adapter contents. Each test opens one destination through
 * LessonScreens and triggers a request by a click or a direct call on the fragment. Replies arrive
 * asynchronously, so each test polls with waitUntil before asserting. The snackbars helper
 * searches the whole window's view tree, so it finds a snackbar text wherever that snackbar is
 * attached.
 */
package app.callbacks2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.auth.AuthFragment
import com.garreno.app.ui.auth.login.LoginFragment
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.MainFragment
import com.garreno.app.ui.main.community.create_post.CreatePostFragment
import com.garreno.app.ui.main.community.live.LiveFragment
import com.garreno.app.ui.main.email_confirmation.EmailConfirmationFragment
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import session.SessionManager

/** Screens' server results as ResourceObserver shows them, in the running app. */
@RunWith(AndroidJUnit4::class)
class ScreenResultsTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    /** The texts of the snackbars shown. */
    private fun snackbars(view: View = screens.activity.window.decorView): List<String> =
        if (view.id == com.google.android.material.R.id.snackbar_text) listOf((view as TextView).text.toString())
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { snackbars(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun signInShowsTheServersRefusalThenSignsInAndClosesTheFlow() {
        // AuthFragment must host exactly one child fragment, the login form; single() fails the
        // test if there are none or several.
        val login = screens.openScreen<AuthFragment>(R.id.authFragment).childFragmentManager.fragments.single() as LoginFragment
        val binding = login.requireBinding()
        binding.emailInput.setText("carla@garreno.test")
        binding.passwordInput.setText("wrong")
        binding.loginBtn.performClick()
        // After the refusal snackbar appears, the progress bar must be hidden again.
        screens.waitUntil { "Wrong email or password." in snackbars() }
        assertEquals(View.GONE, binding.progressBar.visibility)
        binding.passwordInput.setText("secret3")
        binding.loginBtn.performClick()
        // Success shows as navigation to the main destination; only then is the session checked
        // for the signed-in email.
        screens.waitUntil { screens.navController.currentDestination?.id == R.id.mainFragment }
        assertEquals("carla@garreno.test", screens.koin.get<SessionManager>().currentUser()?.email)
    }

    @Test
    fun playingOnTheLinkedTvShowsItsAnswer() {
        screens.openApp()
        val main = screens.current() as MainFragment
        // The account gets a TV name first. handleCastPlayer then shows an AlertDialog, and
        // clicking its positive button starts the request whose success snackbar is awaited.
        main.account().setTvName("Living room")
        main.handleCastPlayer(Lesson(id = 100, video_id = "v100", videoHost = "YOUTUBE"), null)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.waitUntil { main.getString(R.string.tv_connect_success) in snackbars() }
    }

    @Test
    fun resendingTheConfirmationEmailSaysItWasSent() {
        val screen = screens.openScreen<EmailConfirmationFragment>(R.id.emailConfirmationFragment)
        screen.binding.resendBtn.performClick()
        screens.waitUntil { screen.getString(R.string.email_resent) in snackbars() }
        // The server counts resend calls, so exactly one request must have been made; the button
        // stays visible afterwards.
        assertEquals(1, screens.server.resends)
        assertEquals(View.VISIBLE, screen.binding.resendBtn.visibility)
    }

    @Test
    fun aNewPostOffersOnlyTheTagsTheUserMayUse() {
        val screen = screens.openScreen<CreatePostFragment>(R.id.createPostFragment)
        // The tag input becomes visible only after loading. Afterwards only tag id 7 must remain,
        // and the loading layout must be hidden.
        screens.waitUntil { screen.binding.tagInput.visibility == View.VISIBLE }
        assertEquals(listOf(7), screen.viewModel.tags!!.map { it.id })
        assertEquals(View.GONE, screen.binding.loadingLayout.root.visibility)
    }

    @Test
    fun aCommentSentToALiveIsListedLast() {
        val live = screens.openScreen<LiveFragment>(R.id.liveFragment, bundleOf("post" to Post(id = 1000)))
        // This waits for the existing comment to load before sending, so the new one is appended
        // to a filled list.
        screens.waitUntil { live.commentsAdapter!!.currentList.isNotEmpty() }
        live.binding.commentInput.setText("Hello from the sofa")
        live.binding.sendButton.performClick()
        // The adapter list changes asynchronously after sending. A size of 2 means the sent
        // comment now follows the one already there.
        screens.waitUntil { live.commentsAdapter!!.currentList.size == 2 }
        assertEquals(listOf("Lovely light.", "Hello from the sofa"), live.commentsAdapter!!.currentList.map { it.comment })
    }
}
