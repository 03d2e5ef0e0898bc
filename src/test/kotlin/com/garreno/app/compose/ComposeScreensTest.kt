/*
 * Composes three shared pieces in a bare ComponentActivity. EntregaDigitalTheme has its colours
 * read out from inside its content, ErrorScreen shows its default texts and calls its retry
 * lambda, and EmptyPlaceholderScreen sits next to a Box using shimmerLoadingAnimation. The tests
 * check the texts and the values captured into local variables.
 */
package com.garreno.app.compose

import androidx.activity.ComponentActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.compose.shimmer.shimmerLoadingAnimation
import com.garreno.app.utils.views.compose.empty.EmptyPlaceholderScreen
import com.garreno.app.utils.views.compose.error.ErrorScreen
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import palette.Primary

@RunWith(AndroidJUnit4::class)
class ComposeScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun themeTakesTheLightPaletteWhenTheAppStyleIsNotDark() {
        var primary = Color.Unspecified
        var secondary = Color.Unspecified
        // The colours are copied to locals during composition, so they are read only after
        // waitForIdle has let composition run.
        rule.setContent {
            EntregaDigitalTheme {
                primary = MaterialTheme.colors.primary
                secondary = MaterialTheme.colors.secondary
            }
        }
        rule.waitForIdle()
        assertEquals(Primary, primary)
        assertEquals(Color.White, secondary)
    }

    @Test
    fun errorScreenShowsItsDefaultsAndRetries() {
        var retries = 0
        // ErrorScreen gets only a Modifier and the retry lambda, so the texts checked are its
        // defaults. One click must call the lambda exactly once.
        rule.setContent { EntregaDigitalTheme { ErrorScreen(Modifier) { retries++ } } }
        rule.onNodeWithText("Something went wrong").assertExists()
        rule.onNodeWithText("Check your connection and try again.").assertExists()
        rule.onNodeWithText("Try again").performClick()
        assertEquals(1, retries)
    }

    @Test
    fun emptyScreenShowsTheGivenTextsOverAShimmer() {
        rule.setContent {
            EntregaDigitalTheme {
                Box(Modifier.size(100.dp).shimmerLoadingAnimation())
                EmptyPlaceholderScreen(Modifier, R.string.clips_empty_title, R.string.clips_empty_message, R.drawable.img_empty_clips)
            }
        }
        // Moves the test clock 700 ms forward so the shimmer's animation has run before the texts
        // are read.
        rule.mainClock.advanceTimeBy(700)
        rule.onNodeWithText("No clips yet").assertExists()
        rule.onNodeWithText("New clips will show up here.").assertExists()
    }
}
