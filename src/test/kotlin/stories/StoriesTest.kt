/*
 * Checks the stories screen's argument parsing and ActionCollector. fromBundle must read the
 * parcelable group array and the start position, default the position to 0, and throw
 * IllegalArgumentException when the groups are missing or null. ActionCollector is built either
 * over a PagerState, where an emitted page index scrolls the pager, or over the activity, where
 * emitting false finishes it and true does not.
 */
package stories

import android.os.Bundle
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.activity.ComponentActivity
import com.garreno.app.ui.stories.model.Stories
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import androidx.compose.material.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StoriesTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun argsReadTheGroupsAndTheStartPosition() {
        val groups = arrayOf(Stories(1, "Ana"), Stories(2, "Bruno"))
        val args = StoriesActivityArgs.fromBundle(Bundle().apply {
            putParcelableArray("storiesGroup", groups)
            putInt("startGroupPosition", 1)
        })
        assertEquals(listOf("Ana", "Bruno"), args.storiesGroup.map { it.name })
        assertEquals(1, args.startGroupPosition)

        // The position is optional; the groups are required and may not be null.
        assertEquals(0, StoriesActivityArgs.fromBundle(Bundle().apply { putParcelableArray("storiesGroup", groups) }).startGroupPosition)
        assertThrows(IllegalArgumentException::class.java) { StoriesActivityArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) {
            StoriesActivityArgs.fromBundle(Bundle().apply { putParcelableArray("storiesGroup", null) })
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Test
    fun actionCollectorScrollsThePagerAndFinishesOnFalse() {
        lateinit var pagerState: PagerState
        lateinit var scope: CoroutineScope
        rule.setContent {
            pagerState = rememberPagerState()
            scope = rememberCoroutineScope()
            // Three pages give index 2 a real page to scroll to.
            HorizontalPager(count = 3, state = pagerState) { page -> Text("Group $page") }
        }
        // Emitting needs a coroutine, so it is launched in the composition's scope from the idle
        // UI thread, and waitForIdle lets the scroll settle before currentPage is read.
        rule.runOnIdle { scope.launch { ActionCollector<Int>(pagerState, 1).emit(2) } }
        rule.waitForIdle()
        assertEquals(2, pagerState.currentPage)

        // true is sent first, so the test shows that only false finishes the activity.
        rule.runOnIdle { scope.launch { ActionCollector<Boolean>(rule.activity, 0).emit(true) } }
        rule.waitForIdle()
        assertFalse(rule.activity.isFinishing)
        rule.runOnIdle { scope.launch { ActionCollector<Boolean>(rule.activity, 0).emit(false) } }
        rule.waitForIdle()
        assertTrue(rule.activity.isFinishing)
    }
}
