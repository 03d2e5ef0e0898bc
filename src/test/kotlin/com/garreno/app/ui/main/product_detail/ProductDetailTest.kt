/*
 * Opens a product from home and uses LessonScreens.tapFirstModule, which returns the first
 * module's lessons container, to check that the module opens and closes and that a lesson tap
 * navigates. A second test checks that back from the product stays inside the app.
 */
package com.garreno.app.ui.main.product_detail

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.MainFragment
import com.garreno.persistence.model.Lesson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The product screen, opened from Home in the running app. */
@RunWith(AndroidJUnit4::class)
class ProductDetailTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theFirstModulesTapListsItsLessonsASecondTapClosesThemAndALessonsTapOpensIt() {
        val product = screens.tapFirstProduct(screens.openHome())
        var lessons = screens.tapFirstModule(product)
        // The first tap selects "Module 1" and lists its four lessons.
        assertEquals("Module 1", product.selectedModule?.name)
        assertEquals(listOf("Light and exposure", "Exposure cheat sheet", "Light, told", "Check your exposure"),
            lessons.children.map { it.findViewById<TextView>(R.id.name).text.toString() }.toList())
        // Tapping the same module again clears selectedModule and hides the container.
        lessons = screens.tapFirstModule(product)
        assertNull(product.selectedModule)
        assertEquals(View.GONE, lessons.visibility)

        // A third tap reopens it; child 1 is the second lesson, whose id is 101.
        screens.tapFirstModule(product).getChildAt(1).performClick()
        screens.idle()
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
        // The lesson is passed under the "Lesson" key, with a capital L.
        assertEquals(101, (screens.navController.currentBackStackEntry?.arguments?.getSerializable("Lesson") as Lesson).id)
    }

    @Test
    fun backOnTheProductReturnsToHome() {
        screens.tapFirstProduct(screens.openHome())
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        // Back is taken by the app's navigation, not by finishing the activity.
        assertFalse(screens.activity.isFinishing)
        // MainFragment's own nav controller is back at nav_timeline, the home tab.
        assertEquals(R.id.nav_timeline, (screens.current() as MainFragment).mainNavController.currentDestination?.id)
    }
}
