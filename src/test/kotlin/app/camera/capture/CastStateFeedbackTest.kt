/*
 * Shows ChooseCastMethodFragment as a dialog in a bare FragmentActivity and feeds cast state
 * numbers straight to MultiTypeListener. Each check reads castConnected, the latest toast and
 * whether the dialog is still added. State 3 sets the flag and toasts the connection. State 4
 * clears the flag, toasts a failure and removes the dialog, and state 2 only clears the flag.
 */
package app.camera.capture

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.ui.cast.ChooseCastMethodFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class CastStateFeedbackTest {

    /**
     * show() commits its transaction asynchronously, so the main looper is idled before the dialog
     * is returned.
     */
    private fun openCastDialog(): ChooseCastMethodFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ChooseCastMethodFragment()
        dialog.show(activity.supportFragmentManager, "cast")
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun connectingReportsTheReceiverAndAReadyReceiverWithoutCastingClosesTheDialog() {
        val dialog = openCastDialog()
        val listener = MultiTypeListener(dialog, 0)

        listener.onCastStateChanged(3)
        assertEquals(true, dialog.castConnected.value)
        assertEquals("Connected to the TV.", ShadowToast.getTextOfLatestToast())

        // Ready to cast, but this device has no cast context: nothing plays, the failure is told
        // and the dialog closes.
        listener.onCastStateChanged(4)
        // The dismissal is queued on the main thread, so the looper is idled before isAdded is
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals(false, dialog.castConnected.value)
        assertEquals("Could not play on the TV.", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun otherCastStatesOnlyClearTheConnectedFlag() {
        val dialog = openCastDialog()

        MultiTypeListener(dialog, 0).onCastStateChanged(2)

        assertEquals(false, dialog.castConnected.value)
        // No toast was shown at all, and the dialog stays added.
        assertNull(ShadowToast.getLatestToast())
        assertTrue(dialog.isAdded)
    }
}
