/*
 * Opens the ranking screen from the profile item titled by gamification_header_title and checks
 * its texts and the rules screen behind the Trophies label. It then tests both ways back: system
 * Back returns from the rules to the ranking, while the close button, or a load that fails, ends
 * on mainFragment.
 */
package br.com.alvebex.gamification

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The ranking and its rules in the running app, signed in as Ana. */
@RunWith(AndroidJUnit4::class)
class GamificationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    private fun awaitText(text: String) =
        compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theRankingShowsThePodiumItsTrophiesShowTheRulesAndCloseLeaves() {
        // The header texts are awaited first; the podium names, points and level are then read
        // from that same loaded screen.
        screens.openFromProfile(R.string.gamification_header_title)
        awaitText("Ranking of the month")
        compose.onNodeWithText("The most active students").assertExists()
        // Ana and Bruno have points, Carla none, so the third place is left out.
        compose.onNodeWithText("Ana Lima").assertExists()
        compose.onNodeWithText("Bruno Reis").assertExists()
        compose.onNodeWithText("280 pts").assertExists()
        compose.onNodeWithText("Level 2").assertExists()

        compose.onNodeWithText("Trophies").performClick()
        awaitText("Watch lessons")
        compose.onNodeWithText("Join the community").assertExists()
        compose.onNodeWithText("Ana Lima, 20 points to the next level.").assertExists()

        // System Back from the rules returns to the ranking, not to the main screen, as the wait
        // below shows.
        screens.activity.onBackPressedDispatcher.onBackPressed()
        awaitText("Ranking of the month")
        // The close button is the first clickable node, before the trophies label.
        compose.onAllNodes(hasClickAction())[0].performClick()
        screens.idle()
        assertEquals(R.id.mainFragment, screens.navController.currentDestination?.id)
    }

    @Test
    fun theRankingClosesWhenTheServerIsDown() {
        // The app is opened while the server is still up, so only the ranking request fails after
        // stop().
        screens.openApp()
        screens.server.stop()
        screens.openFromProfile(R.string.gamification_header_title)
        // No error text is checked. The test passes only if navigation returns to mainFragment
        // within 5 s.
        compose.waitUntil(5000) { screens.navController.currentDestination?.id == R.id.mainFragment }
    }
}
