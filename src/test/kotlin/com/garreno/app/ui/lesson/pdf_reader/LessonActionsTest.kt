package com.garreno.app.ui.lesson.pdf_reader

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.network.ConsumableResource
import com.garreno.app.api.Resource.Status
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.app.repository.CombinedApiRepository
import com.garreno.persistence.model.LoginRequest
import com.garreno.persistence.model.SeenRequest
import com.garreno.persistence.model.SeenResponse
import com.garreno.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LessonActionsTest {
    private val server = StandInServer.start(0)
    private lateinit var repository: CombinedApiRepository

    @Before
    fun setUp() {
        stopKoin()
        repository = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // The base URL property points the network module at this test's server; the
            // repository is then taken from the started Koin.
            properties(mapOf(API_BASE_URL_PROPERTY to server.baseUrl))
            modules(networkModule, repositoryModule)
        }.koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * What the wrapper's LiveData delivers until it settles.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Any?.settle(): List<ConsumableResource> {
        val seen = ArrayList<ConsumableResource>()
        (this as LiveData<ConsumableResource>).observeForever { seen += it }
        val end = System.currentTimeMillis() + 5_000
        // Loops while nothing has arrived (lastOrNull gives null) or the last value is LOADING,
        // for at most 5 seconds; on timeout it returns what it has and leaves the caller's
        // assertions to fail.
        while (seen.lastOrNull()?.status in listOf(null, Status.LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return seen
    }

    @Test
    fun favouriteAndSeenReachTheServerOnceAndFailuresCarryItsMessage() {
        // Sent before sign-in, so the expected sequence is exactly LOADING then ERROR.
        val refused = ResponseSeenLesson(repository)(SeenRequest(lesson_id = 101, percent = 50)).settle()
        assertEquals(listOf(Status.LOADING, Status.ERROR), refused.map { it.status })
        // consumeError hands out the error once: the first call yields the server's message and
        // the second, checked next, returns null.
        assertEquals("Unauthenticated.", refused.last().consumeError()?.message)
        assertNull(refused.last().consumeError())

        // Signs in through the API and passes the response body to the session manager; the !!
        // fails the test if the login body is null.
        runBlocking { repository.sessionManager.login(repository.api.login(LoginRequest("ana@garreno.test", "secret1")).body()!!) }
        assertEquals(Status.SUCCESS, ResponseFavorite(repository)("101").settle().last().status)
        // Read straight from the API, so the check rests on what the server holds after the
        // wrapper's call.
        assertEquals(listOf(101), runBlocking { repository.api.getUserFavoritesLessons().body()!!.map { it.id } })
        assertEquals(Status.SUCCESS, ResponseDeleteFavorite(repository)("101").settle().last().status)
        assertEquals(emptyList<Int>(), runBlocking { repository.api.getUserFavoritesLessons().body()!!.map { it.id } })

        // The same request as the first, now signed in; the response data carries back the percent
        // that was sent, 50.
        val seen = ResponseSeenLesson(repository)(SeenRequest(lesson_id = 101, percent = 50)).settle().last()
        assertEquals(50, (seen.consumeData() as SeenResponse).percent)
    }
}
