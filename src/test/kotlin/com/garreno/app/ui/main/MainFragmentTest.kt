/*
 * Opens the app with LessonScreens signed out (email = null) and calls MainFragment.handleAction
 * directly with Action types, checking where each lands. EXTERNAL_URL starts an ACTION_VIEW
 * intent, and PAYWALL moves MainFragment's inner graph to productDetailFragment. QUIZ and REGISTER
 * move the app graph to lessonDetailFragment and authFragment. A last test presses back right
 * after opening a product from home and checks that the bottom bar is still visible a second
 * later.
 */
package com.garreno.app.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.persistence.model.Action
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Product
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's routing of the server's calls to action, as the running app has it. */
@RunWith(AndroidJUnit4::class)
class MainFragmentTest {
    private val screens = LessonScreens(email = null)

    @After
    fun tearDown() = screens.close()

    /**
     * Pairs the activity openApp returns with the current screen cast to MainFragment.
     */
    private fun mainScreen() = screens.openApp() to screens.current() as MainFragment

    @Test
    fun actionsOpenTheLessonTheProductOrTheBrowser() {
        val (activity, main) = mainScreen()
        val appNav = screens.navController

        main.handleAction(Action(type = "EXTERNAL_URL", url = "https://garreno.test/page"))
        // Read without idling, so the intent must already have been started inside handleAction.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://garreno.test/page", browser.dataString)

        // PAYWALL routes on the inner mainNavController, while QUIZ below routes on the app-level
        // screens.navController.
        main.handleAction(Action(type = "PAYWALL"), product = Product(id = 7))
        screens.idle()
        assertEquals(R.id.productDetailFragment, main.mainNavController.currentDestination?.id)

        main.handleAction(Action(type = "QUIZ"), lesson = Lesson(id = 103))
        screens.idle()
        assertEquals(R.id.lessonDetailFragment, appNav.currentDestination?.id)
        // The lesson argument key is the capitalised "Lesson".
        assertEquals(103, (appNav.currentBackStackEntry?.arguments?.getSerializable("Lesson") as Lesson).id)
    }

    @Test
    fun aRegisterActionOpensTheSignIn() {
        val (_, main) = mainScreen()
        main.handleAction(Action(type = "REGISTER"))
        screens.idle()
        assertEquals(R.id.authFragment, screens.navController.currentDestination?.id)
    }

    @Test
    fun backToTheTabDuringTheBarsHideSlideKeepsTheBar() {
        val home = screens.openHome()
        val main = screens.current() as MainFragment
        // Back comes before the bar's hide slide, which the product's opening starts, has run.
        home.binding.categories.getChildAt(0).findViewById<RecyclerView>(R.id.products).getChildAt(0).performClick()
        screens.activity.onBackPressedDispatcher.onBackPressed()
        // Click and back run with no idle between them; idleFor then advances a second of
        // main-looper time so the pending slide runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, main.binding.bottomNavigationView.visibility)
    }
}
