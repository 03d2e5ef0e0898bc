/*
 * Runs the network and repository Koin modules against a local server and sends real requests
 * through Api. After each call it reads the last NetworkEventData that NetworkEventHandler
 * published. A 401 on getHomeAuth posts status 0, a refused login posts nothing, and after
 * session.login the calls succeed. A 406 posts status 6 with the server's message, and the caller
 * can still read that message from the reply. Koin is stopped before and after each test, and the
 * server is stopped in tearDown.
 */
package app.network

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.api.Api
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.persistence.model.LoginRequest
import com.garreno.persistence.model.NetworkEventData
import com.garreno.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import session.SessionManager

@RunWith(AndroidJUnit4::class)
class AuthHeaderInterceptorTest {
    /**
     * Port 0 lets the system pick a free port, and server.baseUrl is what Koin receives.
     */
    private val server = StandInServer.start(0)
    private lateinit var api: Api
    private lateinit var session: SessionManager
    private lateinit var events: NetworkEventHandler

    @Before
    fun setUp() {
        stopKoin()
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            properties(mapOf(API_BASE_URL_PROPERTY to server.baseUrl))
            modules(networkModule, repositoryModule)
        }.koin
        api = koin.get()
        session = koin.get()
        events = koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Idles the main looper first, so any event posted to it has arrived before the value is read.
     */
    private fun lastEvent(): NetworkEventData? {
        shadowOf(Looper.getMainLooper()).idle()
        return events.events.value
    }

    @Test
    fun signedInCallsCarryTheTokenAndExpiredOnesPostEvent0() = runBlocking {
        assertEquals(401, api.getHomeAuth().code())
        assertEquals(0, lastEvent()?.status)
        // The event is cleared so the next check sees only what the login call publishes.
        events.events.value = null

        // A refused sign-in is the form's business, not an expired session.
        assertEquals(401, api.login(LoginRequest("ana@garreno.test", "wrong")).code())
        assertNull(lastEvent())

        // Storing the returned user in SessionManager is what lets the later calls here succeed.
        session.login(api.login(LoginRequest("ana@garreno.test", "secret1")).body()!!)
        assertTrue(api.getHomeAuth().isSuccessful)
        assertEquals("Ana Lima", api.getUser().body()!!.name)
        assertNull(lastEvent())
    }

    @Test
    fun blockedRequestsPostEvent6WithTheServersMessageOnce() = runBlocking {
        session.login(api.login(LoginRequest("bruno@garreno.test", "secret2")).body()!!)
        // The interceptor reads the 406 body for its message; the caller can still read it too.
        val reply = api.getMyPurchases()
        assertEquals(406, reply.code())
        assertEquals("This account is open on too many devices.", CombinedApiRepository.errorOf(reply).message)
        val event = lastEvent()!!
        assertEquals(6, event.status)
        assertEquals("This account is open on too many devices.", event.message)
        // getContentIfNotHandled returns the event the first time and null after that, so only one
        // observer acts on it.
        assertEquals(event, event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
    }
}
