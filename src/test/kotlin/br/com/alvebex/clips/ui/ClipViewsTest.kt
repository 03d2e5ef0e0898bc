/*
 * Renders the clip composables on their own in a plain ComponentActivity. ClipOverlay gets fixed
 * times and lambdas that record every call. ClipPlayer sits inside a Box, and its presence and its
 * play flag are Compose state that the test flips. Assertions read the recorded lists, the Player
 * handed out through the callback, and the PlayerView found by walking the window's view tree with
 * playerViews().
 */
package br.com.alvebex.clips.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.click
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.performTouchInput
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.domain.clips.Clip
import com.garreno.app.domain.clips.ClipAction
import com.garreno.app.domain.clips.ClipLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ClipViewsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val clip = Clip(
        id = 3,
        url = "http://127.0.0.1:9/clips/3.mp4",
        primaryLink = ClipLink(ClipAction("LINK", "https://www.garreno.test/clips/3", "Open course")),
        secondaryLink = ClipLink(ClipAction("PRODUCT", "10", "See the product")),
    )

    @Test
    fun overlayRunsTheCallsToActionTheLikeAndTheSeekSliderWithItsTimeBubble() {
        val clicks = ArrayList<String>()
        val likes = ArrayList<Boolean>()
        val seeks = ArrayList<Long>()
        rule.setContent {
            // 60 000 ms is the duration shown as 1:00 in the bubble. The four lambdas record the
            // primary link, the secondary link, the like toggle and the seek, in that order.
            ClipOverlay(clip, 15_000, 60_000, { clicks += "primary" }, { clicks += "secondary" }, { likes += it }, { seeks += it }, Modifier)
        }
        rule.onNodeWithText("Open course").performClick()
        rule.onNodeWithText("See the product").performClick()
        assertEquals(listOf("primary", "secondary"), clicks)

        // The like button flips its label, so one click on Like reports true and the next click,
        // on Liked, reports false.
        rule.onNodeWithText("Like").performClick()
        rule.onNodeWithText("Liked").performClick()
        assertEquals(listOf(true, false), likes)

        // While the thumb is dragged the bubble shows the dragged time over the duration; letting
        // go seeks there.
        val slider = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        // Pressing at the centre puts the thumb near 30 000 of 60 000 ms, and moving a quarter of
        // the width adds about 15 000. The seek therefore lands near 45 000, inside the 35 000..50
        // 000 window checked below.
        slider.performTouchInput { down(center); moveBy(Offset(width / 4f, 0f)) }
        rule.onNodeWithText(" / 1:00").assertExists()
        // No seek is reported mid-drag; it waits for the release.
        assertTrue(seeks.isEmpty())
        slider.performTouchInput { up() }
        assertEquals(1, seeks.size)
        assertTrue(seeks[0] in 35_000L..50_000L)
        rule.onNodeWithText(" / 1:00").assertDoesNotExist()
    }

    @Test
    fun playerPlaysWhenToldPassesTapsOnAndIsReleasedWithItsPage() {
        var player: Player? = null
        val doubleTaps = ArrayList<Offset>()
        // play and shown are snapshot state, so assigning either one recomposes the content.
        var play by mutableStateOf(false)
        var shown by mutableStateOf(true)
        rule.setContent {
            Box(Modifier.fillMaxSize()) {
                if (shown) ClipPlayer(clip, play, {}, {}, { player = it }, { doubleTaps += it }, null)
            }
        }
        // The player is read only after a tap and 500 ms of the test clock. With play still false,
        // playWhenReady must be false.
        rule.onRoot().performTouchInput { click(center) }
        rule.mainClock.advanceTimeBy(500)
        val exoPlayer = player
        assertNotNull(exoPlayer)
        assertEquals(false, exoPlayer!!.playWhenReady)
        // Flipping play must turn on playWhenReady for this same instance, not for a new player.
        play = true
        rule.waitForIdle()
        assertTrue(exoPlayer.playWhenReady)
        // Exactly one PlayerView is in the window, and it is attached to this player.
        assertTrue(rule.activity.window.decorView.playerViews().single().player === exoPlayer)

        rule.onRoot().performTouchInput { doubleClick(center) }
        assertEquals(1, doubleTaps.size)

        // Removing ClipPlayer from composition must release its player. The cast relies on that
        // player being an ExoPlayer.
        shown = false
        rule.waitForIdle()
        assertTrue((exoPlayer as ExoPlayer).isReleased)
    }

    /**
     * Depth-first walk that returns every PlayerView in the tree. The children of a PlayerView are
     * not searched.
     */
    private fun android.view.View.playerViews(): List<PlayerView> =
        if (this is PlayerView) listOf(this)
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).playerViews() }
        else emptyList()
}
