package com.garreno.app.ui.main.profile

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.lesson.LessonScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import session.SessionManager

/** The Profile tab of the running app, with Ana signed in to the stand-in server. */
@RunWith(AndroidJUnit4::class)
class ProfileTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    @Test
    fun theTabShowsTheUserAndEachRowOpensItsScreen() {
        screens.openApp()
        screens.tapTab(R.id.nav_profile)
        assertEquals("Ana Lima", screens.current().requireView().findViewById<TextView>(R.id.profile_name).text)
        mapOf(
            R.string.profile_purchases to R.id.myPurchasesFragment,
            R.string.profile_subscriptions to R.id.mySubscriptionsFragment,
            R.string.profile_certificates to R.id.certificatesFragment,
            R.string.profile_downloads to R.id.downloadsFragment,
            R.string.profile_favorites to R.id.favoritesFragment,
            R.string.profile_notifications to R.id.notificationsFragment,
            R.string.search to R.id.searchFragment,
            R.string.profile_cast to R.id.castTVFragment,
            R.string.profile_change_password to R.id.changePasswordFragment,
            R.string.profile_terms to R.id.termsFragment,
        ).forEach { (row, screen) ->
            screens.openFromProfile(row)
            assertEquals(screen, screens.navController.currentDestination?.id)
            screens.navController.popBackStack()
            screens.idle()
        }
    }

    @Test
    fun signingOutEndsTheSessionAndOpensTheSignIn() {
        screens.openFromProfile(R.string.profile_sign_out)
        assertFalse(screens.koin.get<SessionManager>().isLoggedIn())
        assertEquals(R.id.authFragment, screens.navController.currentDestination?.id)
    }
}
