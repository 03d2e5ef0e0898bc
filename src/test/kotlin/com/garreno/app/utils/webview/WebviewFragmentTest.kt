/*
 * Checks WebviewFragment in two hosts. Inside the app's own graph, through LessonScreens built
 * with a null email, a page link on the clips screen must load the server's product page in the
 * WebView, and back must return to mainFragment with nothing below it. In a bare NavHostFragment
 * with a two-destination graph, the url argument must be loaded with a referer header when
 * isHtmlLesson is set, and back must return to the start route.
 */
package com.garreno.app.utils.webview

import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WebviewFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = LessonScreens(email = null)

    @After
    fun tearDown() = screens.close()

    @Test
    fun aClipsPageLinkShowsTheServersPageInTheAppAndBackLandsOnTheOneMainScreen() {
        screens.openClips()
        // The clips content is composed asynchronously, so this polls for up to 5000 ms for the
        // link text before clicking it.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Read the page").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Read the page").performClick()
        screens.idle()
        val webView = (screens.current() as WebviewFragment).requireView().findViewById<WebView>(R.id.webView)
        // The page is served by the test server on its chosen port, so the expected URL is built
        // from server.port.
        assertEquals("http://127.0.0.1:${screens.server.port}/media/product-10.html", shadowOf(webView).lastLoadedUrl)

        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        assertEquals(R.id.mainFragment, screens.navController.currentDestination?.id)
        assertNull(screens.navController.previousBackStackEntry)
    }

    @Test
    fun loadsTheUrlArgAndBackLeavesAnHtmlLesson() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app theme is set on the plain FragmentActivity before any fragment is added, so the
        // fragment inflates against the app's attributes.
        activity.setTheme(R.style.Theme_Garreno)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = "home") {
            fragment<Fragment>("home")
            fragment<WebviewFragment>("web")
        }
        val url = "http://127.0.0.1:8080/media/lesson.html"
        // Navigating by the node's id lets the url and isHtmlLesson arguments go in as a Bundle.
        nav.navigate(nav.graph.findNode("web")!!.id, bundleOf("url" to url, "isHtmlLesson" to true))
        shadowOf(Looper.getMainLooper()).idle()

        val screen = host.childFragmentManager.primaryNavigationFragment as WebviewFragment
        val webView = screen.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals("https://app-site.example/", shadowOf(webView).lastAdditionalHttpHeaders["referer"])

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home", nav.currentDestination?.route)
    }
}
