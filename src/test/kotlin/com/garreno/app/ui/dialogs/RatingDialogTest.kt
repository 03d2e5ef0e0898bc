/*
 * Opens RatingDialogFragment over lesson 101's screen with RatingDialogArgs through the
 * navController, then taps a star on its LessonRatingBar. Five stars start a VIEW intent to the
 * store page, store the rating on the server and return to the lesson. Three stars move on to the
 * description dialog. A forced one-star rating makes the dialog non-cancelable and sends a
 * fragment result before returning to the lesson.
 */
package com.garreno.app.ui.dialogs

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.utils.views.LessonRatingBar
import navargs.RatingDialogArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RatingDialogTest {
    /**
     * The default harness signs in its default account, so ratings are stored against that
     * account.
     */
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    /** Opens the dialog from lesson 101's screen and taps the star [rate]. */
    private fun rate(rate: Int, forced: Boolean = false): RatingDialogFragment {
        val lesson = screens.lesson(101)
        // The second call reuses the open activity, which keeps the back stack the second test
        // returned to.
        if (!screens.isOpen()) screens.open(lesson)
        screens.navController.navigate(R.id.ratingDialogFragment, RatingDialogArgs(forced, lesson).toBundle())
        screens.idle()
        val dialog = screens.current() as RatingDialogFragment
        val stars = dialog.requireDialog().findViewById<LessonRatingBar>(R.id.rate_bar)
        // Stars are children in order, so star n is child n-1: rate 5 taps child 4.
        stars.getChildAt(rate - 1).performClick()
        return dialog
    }

    @Test
    fun goodRatingIsSentAndOpensTheStorePage() {
        rate(5)
        // The intent starts only after the server answers, so the test waits for it.
        screens.waitUntil { shadowOf(screens.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(screens.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.garreno.app", intent.dataString)
        // The lesson is fetched again from the server, so this checks the stored rating rather
        // than the screen's copy.
        assertEquals(5, screens.lesson(101).rating?.rating)
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
    }

    @Test
    fun middlingRatingOpensTheDescriptionAndALowOneClosesWithTheResult() {
        rate(3)
        screens.waitUntil { screens.navController.currentDestination?.id == R.id.rateDescriptionDialogFragment }

        // Goes back to the lesson screen before the dialog opens a second time.
        screens.navController.popBackStack(R.id.lessonDetailFragment, false)
        var result: Boolean? = null
        val dialog = rate(1, forced = true)
        assertFalse(dialog.isCancelable)
        // The listener is registered on the dialog's own parent fragment manager under the key the
        // dialog sends, with the activity as the lifecycle owner.
        dialog.parentFragmentManager.setFragmentResultListener("request_key_lesson_rating", screens.activity) { _, bundle ->
            result = bundle.getBoolean("is_force_rating")
        }
        screens.waitUntil { result != null }
        // forced = true comes back as is_force_rating true.
        assertEquals(true, result)
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
        assertEquals(1, screens.lesson(101).rating?.rating)
    }
}
