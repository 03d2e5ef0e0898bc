/*
 * Tests ClipsViewModel against a real HTTP server from StandInServer. Each test starts Koin with
 * the network, repository and clips modules pointed at the server's base URL and takes the view
 * model from the global container. Work completes asynchronously, so every check goes through
 * awaitUntil, which idles Robolectric's main looper between polls. The second test stops the
 * server first so that every request fails.
 */
package br.com.alvebex.clips.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.alvebex.clips.di.clipsModule
import br.com.alvebex.clips.di.clipsViewModelModule
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import repository.ClipsRepository

@RunWith(AndroidJUnit4::class)
class ClipsViewModelTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = StandInServer.start(0)

    private fun start(baseUrl: String) {
        // stopKoin first drops any container left by the application or by an earlier test,
        // because startKoin throws if one is already running.
        stopKoin()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            properties(mapOf(API_BASE_URL_PROPERTY to baseUrl))
            modules(networkModule, repositoryModule, clipsModule, clipsViewModelModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Polls for up to 5 s. Each round runs pending main-looper tasks so work posted there can
     * complete, then sleeps 10 ms to let network threads progress.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun loadsTheFeedReportsAndLoadsMoreWithoutTheLoadedClips() {
        start(server.baseUrl)
        val viewModel = GlobalContext.get().get<ClipsViewModel>()
        awaitUntil { !viewModel.uiState.value.isLoading }
        assertEquals(listOf(1, 2, 3, 4), viewModel.uiState.value.items.map { it.id })
        assertNull(viewModel.uiState.value.error)

        viewModel.like(2)
        viewModel.onClipViewed(1)
        viewModel.onClipWatched(1)
        // Only the view and the play are reported to clipReports, so two entries means both have
        // arrived. The like is checked separately below.
        awaitUntil { server.clipReports.size == 2 }
        assertEquals(setOf("viewed 1", "played 1"), server.clipReports.toSet())
        val api = GlobalContext.get().get<ClipsRepository>().api
        // The like is confirmed by asking the repository's api directly, not through the view
        // model's state.
        awaitUntil { runBlocking { api.getClips().body()!!.first { it.id == 2 }.isLiked } }
        viewModel.unlike(2)
        awaitUntil { runBlocking { !api.getClips().body()!!.first { it.id == 2 }.isLiked } }

        // Every loaded clip is left out, so the next page holds only new clips.
        viewModel.updateClipIds(arrayListOf(1, 2, 3, 4))
        // Waits until more than four items are held and none is marked isLast, then expects
        // exactly ids 5 and 6 appended after the first four.
        awaitUntil { viewModel.uiState.value.items.size > 4 && viewModel.uiState.value.items.none { it.isLast } }
        assertEquals(listOf(1, 2, 3, 4, 5, 6), viewModel.uiState.value.items.map { it.id })
    }

    @Test
    fun aFailedLoadShowsTheErrorAndReloadClearsIt() {
        // Stopping the server before Koin starts makes the first load fail, because the base URL
        // still points at the closed port.
        server.stop()
        start(server.baseUrl)
        val viewModel = GlobalContext.get().get<ClipsViewModel>()
        awaitUntil { viewModel.uiState.value.error != null }
        assertFalse(viewModel.uiState.value.isLoading)
        assertTrue(viewModel.uiState.value.items.isEmpty())

        // reload() must clear the error and set isLoading before returning, since both are checked
        // before any waiting. The retry then fails again because the server is still down.
        viewModel.reload()
        assertNull(viewModel.uiState.value.error)
        assertTrue(viewModel.uiState.value.isLoading)
        awaitUntil { !viewModel.uiState.value.isLoading }
        assertNotNull(viewModel.uiState.value.error)
    }
}
