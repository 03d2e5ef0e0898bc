/*
 * Covers the Profile tab: where each menu row leads, sign-out, terms acceptance kept on the
 * server, lists that differ by user, and TV linking by code. Rows are named by their string
 * resources and opened with openFromProfile. Results are read from the navigation controller,
 * Koin's SessionManager and ProductsRepository.api.
 */
package com.garreno.app.ui.main.profile

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.api.Resource
import com.garreno.app.repository.ProductsRepository
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.main.cast_tv.CastTVFragment
import com.garreno.app.ui.main.certificates.CertificatesFragment
import com.garreno.app.ui.main.notifications.NotificationsFragment
import com.garreno.app.ui.main.profile.my_subscriptions.MySubscriptionsFragment
import com.garreno.app.ui.terms.TermsFragment
import com.garreno.persistence.model.Notification
import com.garreno.persistence.model.Subscription
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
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
        // Maps each row's string to the destination it must open; after each row the back stack is
        // popped and idled so that the next one starts from the profile.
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
    fun signingOutEndsTheSessionUnlinksThePushUserAndOpensTheSignIn() {
        screens.openApp()
        // The start's refresh of the user has come back before the tap, as it has for a user who reads the menu first.
        screens.waitUntil { screens.activity.getMainViewModel().resourceData.value?.status == Resource.Status.SUCCESS }
        // Logs are cleared so the OneSignal check below sees only what the sign-out wrote.
        ShadowLog.clear()
        screens.openFromProfile(R.string.profile_sign_out)
        // Checked right after the tap, with no wait, so the session ends at once.
        assertFalse(screens.koin.get<SessionManager>().isLoggedIn())
        // OneSignal, started with the app, takes the unlink (held until its settings come from its server, which
        // tests never reach) instead of refusing it as it does before it is started.
        assertTrue(ShadowLog.getLogsForTag("OneSignal").any { "Moving setExternalUserId() operation" in it.msg })
        assertEquals(R.id.authFragment, screens.navController.currentDestination?.id)
    }

    @Test
    fun signedInATickOfTheTermsIsKeptOnTheServerAndShownAgain() {
        screens.openFromProfile(R.string.profile_terms)
        val terms = screens.current() as TermsFragment
        // The wait for false means the unticked state has loaded before the box is clicked.
        screens.waitUntil { terms.viewModel.checked.value == false }
        terms.requireView().findViewById<CheckBox>(R.id.acceptCheck).performClick()
        val api = screens.koin.get<ProductsRepository>().api
        // Polls the server until the user's terms_accepted is true.
        screens.waitUntil { runBlocking { api.getUser().body()?.terms_accepted } == true }
        terms.requireView().findViewById<View>(R.id.closeButton).performClick()
        screens.idle()
        screens.openFromProfile(R.string.profile_terms)
        val again = screens.current() as TermsFragment
        // The reopened screen shows the tick again, read back from what was saved.
        screens.waitUntil { again.requireView().findViewById<CheckBox>(R.id.acceptCheck).isChecked }
    }

    @Test
    fun eachUserHasTheirOwnSubscriptionsCertificatesAndNotifications() {
        screens.signIn("carla@garreno.test", "secret3")
        // Opens a row and waits until its adapter has items or the empty layout is shown; the list
        // is read before also pops back, so the next row starts from the profile.
        fun listed(row: Int, adapter: () -> ListAdapter<Any, *>): List<Any> {
            screens.openFromProfile(row)
            val empty = screens.current().requireView().findViewById<View>(R.id.empty_layout)
            screens.waitUntil { adapter().itemCount > 0 || empty.visibility == View.VISIBLE }
            return adapter().currentList.also { screens.navController.popBackStack(); screens.idle() }
        }
        assertEquals(listOf("All courses, monthly"),
            listed(R.string.profile_subscriptions) { (screens.current() as MySubscriptionsFragment).adapter }.map { (it as Subscription).name })
        // No certificates for this user, so the wait ends on the empty layout.
        assertEquals(emptyList<Any>(), listed(R.string.profile_certificates) { (screens.current() as CertificatesFragment).adapter })
        assertEquals(listOf("Subscription renewed"),
            listed(R.string.profile_notifications) { (screens.current() as NotificationsFragment).adapter }.map { (it as Notification).title })
    }

    @Test
    fun aTvCodeLinksItsTvAndAnUnknownOneSaysSo() {
        screens.openFromProfile(R.string.profile_cast)
        val cast = (screens.current() as CastTVFragment).requireBinding()
        fun send(code: String) {
            cast.addressInput.setText(code)
            cast.addressInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // An unknown code sets the field's error to tv_connect_error and does not link.
        send("1111")
        screens.waitUntil { cast.addressLayout.error != null }
        assertEquals(screens.activity.getString(R.string.tv_connect_error), cast.addressLayout.error)
        // The code 4821 links the TV named "Living room".
        send("4821")
        val session = screens.koin.get<SessionManager>()
        screens.waitUntil { session.isTvConnected() }
        assertEquals("Living room", session.tvName.value)
        // Once linked, the app leaves the cast screen for mainFragment.
        assertEquals(R.id.mainFragment, screens.navController.currentDestination?.id)
    }
}
