/*
 * Hosts TermsFragment in a bare NavHostFragment whose graph has a home route and a terms route,
 * with Koin restarted on the app's network, repository and view-model modules before each test.
 * Signed out, checking the box must store terms_accepted in SessionStore and return home. Signed
 * in through SessionManager, the box must toggle the view model's checked value and keep the
 * screen until the close button is pressed.
 */
package terms

import android.os.Looper
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.app.di.viewModelsModule
import com.garreno.app.ui.terms.TermsFragment
import com.garreno.persistence.model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import storage.SessionStore

@RunWith(AndroidJUnit4::class)
class TermsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        // stopKoin first clears any container an earlier test left running, since startKoin fails
        // when one is already started.
        stopKoin()
        startKoin {
            androidContext(activity.application)
            modules(networkModule, repositoryModule, viewModelsModule)
        }
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.createGraph(startDestination = "home") {
            fragment<Fragment>("home")
            fragment<TermsFragment>("terms")
        }
        // The terms screen sits above home, so leaving it shows up as the home route.
        host.navController.navigate("terms")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * These getters are read afresh each time: the session from the current Koin container, and
     * the fragment and its check box from the host after any navigation.
     */
    private val session get() = GlobalContext.get().get<SessionManager>()
    private val terms get() = host.childFragmentManager.primaryNavigationFragment as TermsFragment
    private val check get() = terms.requireView().findViewById<CheckBox>(R.id.acceptCheck)
    private fun route() = host.navController.currentDestination?.route

    @Test
    fun signedOutAcceptingKeepsTheTermsAndLeaves() {
        check.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, GlobalContext.get().get<SessionStore>().get(java.lang.Boolean::class.java, "terms_accepted"))
        assertEquals("home", route())
    }

    @Test
    fun signedInTheBoxTogglesAndCloseLeaves() {
        // Logging in before the first click is what makes the box toggle instead of accepting and
        // leaving.
        session.login(User(api_token = "token-ana"))
        check.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(terms.viewModel.checked.value!!)
        assertTrue(check.isChecked)
        check.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(terms.viewModel.checked.value!!)
        assertEquals("terms", route())

        terms.requireView().findViewById<android.view.View>(R.id.closeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home", route())
    }
}
