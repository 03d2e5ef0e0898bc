/*
 * Drives the lesson detail screen and checks that Back first routes to the rating dialog and then,
 * once a rating is stored, leaves the lesson screen. Back is pressed only after the fragment's
 * cached app config reports force_rating, so the first press runs with the flag already loaded.
 * Each press is followed by idle() so that navigation has settled before the destination is read.
 */
package app.ui.nav

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.dialogs.RatingDialogFragment
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import com.garreno.app.utils.views.LessonRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Back on the lesson screen (FragmentBackHandler kind 3) for Carla, a subscriber, with force_rating on. */
@RunWith(AndroidJUnit4::class)
class ForcedRatingBackTest {
    private val screens = LessonScreens(email = "carla@garreno.test", password = "secret3")

    @After
    fun tearDown() = screens.close()

    @Test
    fun backOnASeenUnratedLessonAsksForTheRatingAndOnceRatedLeaves() {
        screens.open(screens.lesson(101))
        val fragment = screens.current() as LessonDetailFragment
        screens.waitUntil { fragment.appConfig.cache.get()?.features?.force_rating == true }
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        assertEquals(R.id.ratingDialogFragment, screens.navController.currentDestination?.id)

        val dialog = screens.current() as RatingDialogFragment
        // Clicking the first child of the rating bar submits a rating. The wait below polls the
        // fragment's lessonSeen until its rating is non-null, which is the state the second Back
        // press needs.
        dialog.requireDialog().findViewById<LessonRatingBar>(R.id.rate_bar).getChildAt(0).performClick()
        screens.waitUntil { fragment.lessonSeen.rating != null }
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        // This only proves that the lesson screen was left, not which destination came next.
        assertNotEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
    }
}
