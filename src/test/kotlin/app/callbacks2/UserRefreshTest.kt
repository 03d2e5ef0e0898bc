package app.callbacks2

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.api.AuthResource
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.MainActivity
import com.garreno.persistence.model.LoginRequest
import com.garreno.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.SessionManager

/** At start the main activity asks the server for the signed-in user and keeps what it sends. */
@RunWith(AndroidJUnit4::class)
class UserRefreshTest {
    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    @Test
    fun theStoredUserIsReplacedByTheServersAndPublishedAsSignedIn() {
        val koin = GlobalContext.get()
        koin.setProperty(API_BASE_URL_PROPERTY, server.baseUrl)
        val repository = koin.get<ProductsRepository>()
        val user = runBlocking { repository.api.login(LoginRequest("ana@garreno.test", "secret1")).body()!! }
        val session = koin.get<SessionManager>()
        session.login(user.copy(name = "Stale name"))

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 5_000
        while (session.currentUser()?.name == "Stale name" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(user.name, session.currentUser()?.name)
        assertEquals(user.api_token, session.currentUser()?.api_token)
        assertTrue(session.authState.value?.status == AuthResource.AuthStatus.AUTHENTICATED)
    }
}
