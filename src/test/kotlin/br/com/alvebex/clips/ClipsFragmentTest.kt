/*
 * Opens the clips tab of the full app through LessonScreens and drives its Compose feed with an
 * empty compose rule, which attaches to whatever activity LessonScreens launches. Tests wait for
 * text with awaitText, move between clips by swiping the node that supports scroll-to-index, and
 * read navigation from the activity's mainNavController. Outside links are checked through
 * Robolectric's record of started activities, and in-app links through the arguments of the back
 * stack entry.
 */
package br.com.alvebex.clips

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.persistence.model.Product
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

    /**
     * Polls for up to 5 s until at least one node carries the text. If that never happens,
     * waitUntil throws and the test fails.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The swipe starts at 90% of the node's height rather than at the bottom edge, and it ends at
     * the top.
     */
    private fun swipeToTheNextClip() = compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeUp(startY = bottom * 0.9f, endY = top) }

    @Test
    fun theClipsTabShowsTheServersClipsAndTheirLinksOpenACourseOrAProduct() {
        val main = screens.openClips()
        assertTrue(main.binding.bottomNavigationView.menu.findItem(R.id.nav_shorts).isVisible)
        assertEquals(R.id.nav_shorts, main.mainNavController.currentDestination?.id)

        awaitText("Open course")
        // Index 0 takes the first match, because more than one composed clip may show the same
        // label.
        compose.onAllNodesWithText("Open course")[0].performClick()
        // nextStartedActivity returns the intent the activity started, so an outside link shows up
        // as an ACTION_VIEW intent rather than as a navigation.
        val browser = shadowOf(screens.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.garreno.test/clips/1", browser.dataString)

        // The second clip's product link (the configs' scheme) opens the product in the app.
        swipeToTheNextClip()
        compose.onNodeWithText("See the product").performClick()
        screens.idle()
        assertEquals(R.id.productDetailFragment, main.mainNavController.currentDestination?.id)
        // The product argument is read back as a serialized Product to confirm that the id from
        // the link reached the destination.
        assertEquals(10, (main.mainNavController.currentBackStackEntry?.arguments?.getSerializable("product") as Product).id)
    }

    @Test
    fun aDoubleTapLikesTheClipAndItsButtonShowsIt() {
        screens.openClips()
        awaitText("Like")
        // A double tap at the centre of the root lands on the clip currently shown.
        compose.onRoot().performTouchInput { doubleClick(center) }
        awaitText("Liked")
    }

    @Test
    fun theSecondClipAsksForTheRestOfTheFeed() {
        screens.openClips()
        awaitText("Open course")
        swipeToTheNextClip()
        // Four clips came first; three pages before their end the other two are asked for.
        compose.waitUntil(5000) {
            // The CollectionInfo row count is the number of items the list holds, so a count of 6
            // means two more were appended to the first four.
            compose.onNode(hasScrollToIndexAction()).fetchSemanticsNode().config[SemanticsProperties.CollectionInfo].rowCount == 6
        }
    }
}
