package br.com.alvebex.clips

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.ui.MainActivity
import com.garreno.app.ui.main.MainFragment
import com.garreno.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The clips tab of the running app, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class ClipsFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer.start(0)

    @After
    fun stopServer() = server.stop()

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theClipsTabShowsTheServersClipsAndACallToActionOpensItsLink() {
        GlobalContext.get().setProperty(API_BASE_URL_PROPERTY, server.baseUrl)
        // The tab is shown from the configs a start stored, so the first start fetches them.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitUntil { first.get().session.getConfigs()?.features?.shorts?.enabled == true }
        first.pause().stop().destroy()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        val bar = main.binding.bottomNavigationView
        assertTrue(bar.menu.findItem(R.id.nav_shorts).isVisible)
        bar.selectedItemId = R.id.nav_shorts
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_shorts, main.mainNavController.currentDestination?.id)

        compose.waitUntil(5000) { compose.onAllNodesWithText("Open course").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Open course")[0].performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.garreno.test/clips/1", browser.dataString)
    }
}
