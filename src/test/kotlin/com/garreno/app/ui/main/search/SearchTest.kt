/*
 * Drives the search screen through LessonScreens, which builds the screens, runs the main looper
 * with idle() and is closed after each test. One query's rows are read as TextViews and must open
 * the lesson they name. A second query, run after returning to the main fragment, must match
 * nothing and leave the empty state showing.
 */
package com.garreno.app.ui.main.search

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.lesson.lesson_detail.LessonDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The Profile tab's Search, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class SearchTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theServersResultsShowAsRowsThatOpenWhatTheyNameAndNoMatchShowsTheEmptyState() {
        val rows = screens.search("EXPOSURE").binding.results
        val names = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }
        assertEquals(listOf("Light and exposure", "Exposure cheat sheet", "Check your exposure", "My first long exposure, at dusk."), names.map { it.text })
        // Clicking the second row must land on the lesson detail with id 101, once idle() has let
        // the navigation run.
        names[1].performClick()
        screens.idle()
        assertEquals(101, (screens.current() as LessonDetailFragment).lesson.id)

        // Popping to mainFragment with inclusive false keeps that fragment on the stack, so the
        // next search() starts from the main screen again.
        screens.navController.popBackStack(R.id.mainFragment, false)
        screens.idle()
        val search = screens.search("zebra")
        assertEquals(0, search.adapter.itemCount)
        assertEquals(View.VISIBLE, search.binding.empty.root.visibility)
    }
}
