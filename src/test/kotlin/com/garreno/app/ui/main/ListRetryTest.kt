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

    @Test
    fun eachListsErrorButtonLoadsItAgain() {
        screens.openApp()
        val port = screens.server.port
        screens.server.stop()
        // Favourites (ClickHandler 5) and subscriptions (ClickDispatcher 1) have none for Ana, so their empty state
        // shows; purchases (ClickHandler 7) and certificates (ClickDispatcher 20) have one row each.
        val rows = mapOf(R.id.favoritesFragment to 0, R.id.myPurchasesFragment to 1, R.id.certificatesFragment to 1, R.id.mySubscriptionsFragment to 0)
        for ((destination, count) in rows) {
            screens.navController.navigate(destination)
            screens.idle()
            screens.waitUntil { view(R.id.error_layout).visibility == View.VISIBLE }
            restarted = StandInServer(port).start()
            view(R.id.error_layout).findViewById<View>(R.id.action_button).performClick()
            // The rows come after the list's diff, which runs off the main thread.
            screens.waitUntil { view(R.id.error_layout).visibility == View.GONE && (view(R.id.recycler_view) as RecyclerView).adapter!!.itemCount == count }
            assertEquals(if (count == 0) View.VISIBLE else View.GONE, view(R.id.empty_layout).visibility)
            restarted!!.stop()
            screens.navController.popBackStack()
            screens.idle()
        }
    }
}
