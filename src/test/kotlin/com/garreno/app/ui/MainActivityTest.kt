package com.garreno.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import account.AccessManager
import com.garreno.app.R
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.persistence.model.Configs
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.NotificationDirection
import com.garreno.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    private val server = StandInServer.start(0)

    @Before
    fun pointAtServer() = GlobalContext.get().setProperty(API_BASE_URL_PROPERTY, server.baseUrl)

    @After
    fun stopServer() = server.stop()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun notificationsAndProductLinksRouteByScreenAndIds() {
        val activity = launch()
        fun direction(intent: Intent): NotificationDirection? {
            activity.intent = intent
            return activity.parseNotificationDirection()
        }
        val comment = Intent().putExtra("screen", "comment").putExtra("id", "7")
        assertEquals(NotificationDirection("comment", 7, 9), direction(Intent(comment).putExtra("comment_id", "9")))
        assertNull(direction(comment))
        assertEquals(NotificationDirection("lesson", 3), direction(Intent().putExtra("screen", "lesson").putExtra("id", "3")))
        assertNull(direction(Intent().putExtra("screen", "lesson").putExtra("id", "three")))
        assertNull(direction(Intent().putExtra("screen", "settings").putExtra("id", "3")))
        assertEquals(NotificationDirection("product", 42), direction(Intent(Intent.ACTION_VIEW, Uri.parse("https://garreno.test/products/42"))))
        assertNull(direction(Intent(Intent.ACTION_VIEW, Uri.parse("https://garreno.test/lessons/42"))))
    }

    @Test
    fun aDisabledAppOpensTheDisabledScreenWithItsMessage() {
        val activity = launch()
        activity.session.configsData.value = Configs(app_disabled = true, disabled_msg = "Back soon")
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.navHostFragment)
        assertEquals(R.id.appDisabledFragment, navController.currentDestination?.id)
        assertEquals("Back soon", navController.currentBackStackEntry?.arguments?.getString("disabled_msg_arg"))
    }

    @Test
    fun aDownloadPastTheQuotaIsRefusedWithAMessage() {
        val activity = launch()
        val limit = GlobalContext.get().get<AccessManager>().getDownloadLimit()
        assertFalse(activity.startDownload(Lesson(id = 101), limit))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun backOnTheHomeTabClosesTheApp() {
        val activity = launch()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
