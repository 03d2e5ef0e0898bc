package com.garreno.app.ui

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import account.AccessManager
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.NotificationDirection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    /**
     * A null email means the harness only accepts the terms and signs nobody in.
     */
    private val screens = LessonScreens(email = null)

    @After
    fun tearDown() = screens.close()

    @Test
    fun notificationsAndProductLinksRouteByScreenAndIds() {
        val activity = screens.openApp()
        // Replaces the activity's intent and then parses it, so several intents can be tried on
        // one activity without opening it again.
        fun direction(intent: Intent): NotificationDirection? {
            activity.intent = intent
            return activity.parseNotificationDirection()
        }
        val comment = Intent().putExtra("screen", "comment").putExtra("id", "7")
        // A comment direction needs both id and comment_id as numbers: "7" and "9" give
        // NotificationDirection("comment", 7, 9).
        assertEquals(NotificationDirection("comment", 7, 9), direction(Intent(comment).putExtra("comment_id", "9")))
        // The same extras without comment_id give null.
        assertNull(direction(comment))
        assertEquals(NotificationDirection("lesson", 3), direction(Intent().putExtra("screen", "lesson").putExtra("id", "3")))
        // A non-numeric id such as "three" gives null rather than a direction.
        assertNull(direction(Intent().putExtra("screen", "lesson").putExtra("id", "three")))
        // A screen value of "settings" gives null even with a numeric id.
        assertNull(direction(Intent().putExtra("screen", "settings").putExtra("id", "3")))
        // A VIEW link whose path is under products maps to a product direction with the trailing
        // number, while a lessons path gives null.
        assertEquals(NotificationDirection("product", 42), direction(Intent(Intent.ACTION_VIEW, Uri.parse("https://garreno.test/products/42"))))
        assertNull(direction(Intent(Intent.ACTION_VIEW, Uri.parse("https://garreno.test/lessons/42"))))
    }

    @Test
    fun aDisabledAppOpensTheDisabledScreenWithItsMessage() {
        // This is set before openApp, so the app's first answer from the server carries the
        // message.
        screens.server.disabledMessage = "Back soon"
        screens.openApp()
        screens.waitUntil { screens.navController.currentDestination?.id == R.id.appDisabledFragment }
        assertEquals("Back soon", screens.current().requireView().findViewById<TextView>(R.id.disabledMsg).text)
    }

    @Test
    fun aDownloadPastTheQuotaIsRefusedWithAMessage() {
        val activity = screens.openApp()
        // The limit itself is given as the second argument, and the call is expected to return
        // false.
        val limit = screens.koin.get<AccessManager>().getDownloadLimit()
        assertFalse(activity.startDownload(Lesson(id = 101), limit))
        // The refusal dialog is posted to the main looper, so the looper runs before the check.
        screens.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun backOnTheHomeTabClosesTheApp() {
        val activity = screens.openApp()
        // No other tab has been opened, so back from the start tab is expected to finish the
        // activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
