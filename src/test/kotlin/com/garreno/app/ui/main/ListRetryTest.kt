package com.garreno.app.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The list screens' error state: opened while the server is down, its button loads the list again once it is back. */
@RunWith(AndroidJUnit4::class)
class ListRetryTest {
    private val screens = LessonScreens()
    private var restarted: StandInServer? = null

    @After
    fun tearDown() {
        screens.close()
        restarted?.stop()
    }

    private fun view(id: Int): View = screens.current().requireView().findViewById(id)

    /** Opens [destination] with the server down, then taps the error state's button with it back on its port. */
    private fun retry(destination: Int) {
        screens.openApp()
        val port = screens.server.port
        screens.server.stop()
        screens.navController.navigate(destination)
        screens.idle()
        screens.waitUntil { view(R.id.error_layout).visibility == View.VISIBLE }
        restarted = StandInServer(port).start()
        view(R.id.error_layout).findViewById<View>(R.id.action_button).performClick()
        screens.waitUntil { view(R.id.error_layout).visibility == View.GONE }
    }

    @Test
    fun favouritesLoadAgainAndShowTheEmptyState() {
        retry(R.id.favoritesFragment)
        assertEquals(View.VISIBLE, view(R.id.empty_layout).visibility)
    }

    @Test
    fun purchasesLoadAgainAndShowTheServersProduct() {
        retry(R.id.myPurchasesFragment)
        assertEquals(View.GONE, view(R.id.empty_layout).visibility)
        assertEquals(1, view(R.id.recycler_view).let { it as RecyclerView }.adapter!!.itemCount)
    }
}
