package br.com.alvebex.clips

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The clips tab of the running app, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class ClipsFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = LessonScreens(email = null)

    @After
    fun tearDown() = screens.close()

    @Test
    fun theClipsTabShowsTheServersClipsAndACallToActionOpensItsLink() {
        // The tab is shown from the configs a start stored, so the first start fetches them.
        val first = screens.openApp()
        screens.waitUntil { first.session.getConfigs()?.features?.shorts?.enabled == true }
        screens.controller!!.pause().stop().destroy()

        val activity = screens.openApp()
        val main = screens.current() as MainFragment
        val bar = main.binding.bottomNavigationView
        assertTrue(bar.menu.findItem(R.id.nav_shorts).isVisible)
        bar.selectedItemId = R.id.nav_shorts
        screens.idle()
        assertEquals(R.id.nav_shorts, main.mainNavController.currentDestination?.id)

        compose.waitUntil(5000) { compose.onAllNodesWithText("Open course").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Open course")[0].performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.garreno.test/clips/1", browser.dataString)
    }
}
