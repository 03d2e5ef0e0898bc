/*
 * Checks that opening the app replaces a locally stored user with the one the server returns. The
 * test signs in over the API and stores a copy with a changed name in SessionManager before
 * calling openApp. It then waits until the stored name differs, and compares the name, the token
 * and the published auth state.
 */
package app.callbacks2

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.api.AuthResource
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.persistence.model.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import session.SessionManager

/** At start the main activity asks the server for the signed-in user and keeps what it sends. */
@RunWith(AndroidJUnit4::class)
class UserRefreshTest {
    /**
     * Passes email = null, unlike the other tests, and fills the session by hand below.
     */
    private val screens = LessonScreens(email = null)

    @After
    fun tearDown() = screens.close()

    @Test
    fun theStoredUserIsReplacedByTheServersAndPublishedAsSignedIn() {
        val user = runBlocking { screens.koin.get<ProductsRepository>().api.login(LoginRequest("ana@garreno.test", "secret1")).body()!! }
        val session = screens.koin.get<SessionManager>()
        // The stale name marks the stored copy, so the wait below ends only once another user
        // object has replaced it.
        session.login(user.copy(name = "Stale name"))

        screens.openApp()
        screens.waitUntil { session.currentUser()?.name != "Stale name" }
        assertEquals(user.name, session.currentUser()?.name)
        assertEquals(user.api_token, session.currentUser()?.api_token)
        assertTrue(session.authState.value?.status == AuthResource.AuthStatus.AUTHENTICATED)
    }
}
