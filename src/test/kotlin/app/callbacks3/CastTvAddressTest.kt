/*
 * Hosts CastTVFragment in a bare AppCompatActivity with a freshly started Koin container. It calls
 * EditorActionHandler directly, and also sends an action through the EditText, to check which
 * editor actions pass the typed TV code to the view model. Koin is stopped before starting and
 * again in tearDown, so tests never share a container.
 */
package app.callbacks3

import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.app.di.viewModelsModule
import com.garreno.app.ui.main.cast_tv.CastTVFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class CastTvAddressTest {
    private lateinit var fragment: CastTVFragment

    @Before
    fun openCastTvScreen() {
        // startKoin fails while a container is already running, so any container left by an
        // earlier test is stopped first.
        stopKoin()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            properties(mapOf(API_BASE_URL_PROPERTY to "http://127.0.0.1:1/"))
            modules(networkModule, repositoryModule, viewModelsModule)
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity's views, so the fragment's layout
        // can resolve its theme attributes.
        controller.get().setTheme(R.style.Theme_Garreno)
        val activity = controller.setup().get()
        fragment = CastTVFragment()
        // commitNow attaches the fragment synchronously, so its binding exists as soon as setup
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun doneSendsTheTypedCodeAndOnlyDoneIsHandled() {
        val input = fragment.requireBinding().addressInput

        // Done on an empty field is consumed, but nothing is sent.
        assertTrue(EditorActionHandler(fragment, 1).onEditorAction(input, EditorInfo.IME_ACTION_DONE, null))
        assertNull(fragment.viewModel.value.castRequest.value)

        input.setText("TV-4821")
        // Actions other than Done return false, leaving them to the editor, and send nothing.
        assertFalse(EditorActionHandler(fragment, 1).onEditorAction(input, EditorInfo.IME_ACTION_NEXT, null))
        assertNull(fragment.viewModel.value.castRequest.value)

        // This time the action goes through the EditText itself and reaches the fragment's own
        // handler. Idling the main looper runs queued work before the value is read.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()
        assertEquals("TV-4821", fragment.viewModel.value.castRequest.value)
    }
}
