/*
 * Drives the search and change-password screens inside LessonScreens by typing into their bound
 * views and clicking their buttons. It then reads the screen's view model, the latest toast and
 * the login endpoint of the repository's API. Each test opens lesson 101 at one destination and
 * casts screens.current() to the fragment it expects. tearDown closes the harness after every
 * test.
 */
package app.callbacks2

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.change_password.ChangePasswordFragment
import com.garreno.app.ui.main.search.SearchFragment
import com.garreno.persistence.model.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The search and change-password buttons, through ClickDispatcher. */
@RunWith(AndroidJUnit4::class)
class ScreenClicksTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own harness.
     */
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theSearchButtonSearchesTheTypedTerms() {
        screens.open(screens.lesson(101), R.id.searchFragment)
        val search = screens.current() as SearchFragment
        search.binding.content.searchInput.setText("pdf")
        search.binding.content.searchButton.performClick()
        assertEquals("pdf", search.viewModel.query.value)
    }

    @Test
    fun changePasswordChecksBothFieldsThenSendsAndShowsTheResult() {
        screens.open(screens.lesson(101), R.id.changePasswordFragment)
        val screen = screens.current() as ChangePasswordFragment
        val form = screen.formBinding
        // Clicking save with both fields empty must put the empty-field error on the password
        // layout and send nothing.
        form.saveButton.performClick()
        assertEquals(screen.getString(R.string.change_password_empty), form.passwordLayout.error)
        form.passwordEdt.setText("secret2")
        form.emailInput.setText("secret3")
        // The two fields hold different texts, so the form is still not sent and the view model's
        // user stays null.
        form.saveButton.performClick()
        assertNull(screen.viewModel.value.userLiveData.value)
        form.emailInput.setText("secret2")
        form.saveButton.performClick()
        // The request completes asynchronously, so the test polls for the done toast instead of
        // asserting right after the click.
        screens.waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.change_password_done) }
        // The change is proved by signing in with the new password through the repository's API,
        // not just by the toast.
        val api = screens.koin.get<ProductsRepository>().api
        assertTrue(runBlocking { api.login(LoginRequest("ana@garreno.test", "secret2")).isSuccessful })
    }
}
