/*
 * Drives the signed-out sign-in flow and reads the harness's navController after each step. While
 * "terms_accepted" is absent from SessionStore, the terms screen comes first: accepting it leads
 * to the auth screen, and closing it returns to main. Sign-up first marks the empty fields, then
 * keeps the new user signed in and returns to the sign-in form, whose login reaches main. The
 * register form scrolls to the password field when that field takes focus.
 */
package com.garreno.app.ui.auth

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.auth.login.LoginFragment
import com.garreno.app.ui.auth.register.RegisterFragment
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.app.ui.terms.TermsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import session.SessionManager
import storage.SessionStore

/** The sign-in flow, signed out: the terms first, the sign-in and the sign-up. */
@RunWith(AndroidJUnit4::class)
class RegisterScreenTest {
    /**
     * The harness constructor calls acceptTerms, so the tests that need the terms screen remove
     * the stored key again.
     */
    private val screens = LessonScreens(email = null)

    @After
    fun tearDown() = screens.close()

    /**
     * Id of the shown destination, or null when there is none.
     */
    private fun destination() = screens.navController.currentDestination?.id

    /** Opens the app and taps the Home tab, which opens the sign-in while signed out. */
    private fun openSignIn() {
        screens.openApp()
        screens.tapTab(R.id.nav_timeline)
    }

    /**
     * The sign-in form is expected to be the only child fragment of the current auth fragment, and
     * single() throws if there are none or several.
     */
    private fun login() = (screens.current().childFragmentManager.fragments.single() as LoginFragment).requireBinding()

    @Test
    fun theSignInShowsTheTermsFirstUntilTheyAreAccepted() {
        // Undoes the acceptTerms that the harness ran in its init, so the terms gate shows.
        screens.koin.get<SessionStore>().remove("terms_accepted")
        openSignIn()
        assertEquals(R.id.termsFragment, destination())
        (screens.current() as TermsFragment).requireView().findViewById<View>(R.id.acceptCheck).performClick()
        // Running the looper lets the navigation queued by the click happen before the destination
        // is read.
        screens.idle()
        assertEquals(R.id.authFragment, destination())
        assertTrue(screens.koin.get<SessionManager>().termsAccepted())
    }

    @Test
    fun closingTheTermsUnacceptedLeavesTheSignInToo() {
        screens.koin.get<SessionStore>().remove("terms_accepted")
        openSignIn()
        (screens.current() as TermsFragment).requireView().findViewById<View>(R.id.closeButton).performClick()
        screens.idle()
        // Closing the terms without accepting leaves auth as well and lands on main.
        assertEquals(R.id.mainFragment, destination())
    }

    @Test
    fun aNewUserSignsUpThenSignsInWithTheirAccount() {
        openSignIn()
        login().registerLink.performClick()
        screens.idle()
        val register = (screens.current() as RegisterFragment).requireBinding()
        register.nameInput.setText("Dora Melo")
        register.registerBtn.performClick()
        // Each empty field is expected to show this same string.
        val required = screens.activity.getString(R.string.field_required)
        // Only the name was filled, so the name has no error while email and password both show
        // field_required.
        assertEquals(listOf(null, required, required), listOf(register.nameInput, register.emailInput, register.passwordInput).map { it.error })

        register.emailInput.setText("dora@garreno.test")
        register.passwordInput.setText("secret4")
        register.registerBtn.performClick()
        // The new user is kept signed in (FragmentBackHandler kind 1) and the form goes back to the sign-in.
        screens.waitUntil { destination() == R.id.authFragment }
        // The session already holds the new account before any tap on login.
        assertEquals("dora@garreno.test", screens.koin.get<SessionManager>().currentUser()?.email)

        login().emailInput.setText("dora@garreno.test")
        login().passwordInput.setText("secret4")
        login().loginBtn.performClick()
        // The login goes to the server on its own threads, hence the wait rather than one idle.
        screens.waitUntil { destination() == R.id.mainFragment }
    }

    @Test
    fun thePasswordFieldTakingFocusScrollsTheFormDownToIt() {
        val register = screens.openScreen<RegisterFragment>(R.id.registerFragment).requireBinding()
        // The form's other fields stand above the password.
        (register.passwordInput.layoutParams as MarginLayoutParams).topMargin = 5000
        register.passwordInput.requestLayout()
        // No frames are drawn here to run a smooth scroll: the scroll jumps.
        register.scrollView.isSmoothScrollingEnabled = false
        // The form is laid out with the new margin before focus is requested, so the scroll has a
        // target position.
        screens.idle()
        register.passwordInput.requestFocus()
        screens.idle()
        // Any positive scrollY shows that the scroll moved down toward the field.
        assertTrue(register.scrollView.scrollY > 0)
    }
}
