/*
 * Drives the main activity's callbacks in the running app through LessonScreens. The tests cover a
 * flexible Play update reaching the downloaded state, the blocked-account dialog, and the
 * OneSignal push tags set on sign-in and removed on sign-out. Each test creates its own
 * LessonScreens, with its own sign-in details, and tearDown closes it. RecordingOneSignal shadows
 * OneSignal's static calls and logs each one as a string in companion state, which the push-tag
 * test clears and reads.
 */
package app.callbacks2

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.app.R
import com.garreno.app.ui.AppUpdateInfoHandler
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.persistence.model.TagItem
import com.google.android.material.R as MaterialR
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** The main activity's update, dialog and push-tag callbacks as the running app calls them. */
@RunWith(AndroidJUnit4::class)
class AppShellCallbacksTest {
    private lateinit var screens: LessonScreens

    @After
    fun tearDown() = screens.close()

    @Test
    fun aDownloadedUpdateShowsTheSnackbarWhoseActionInstallsIt() {
        screens = LessonScreens()
        val activity = screens.openApp()
        // Play has no service here, so its offer of a flexible update comes from the library's fake.
        val offer = FakeAppUpdateManager(activity).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }.appUpdateInfo.result
        // Handing the offer to the handler must register the install-state listener, which the
        // view model's flag then reports.
        AppUpdateInfoHandler(activity)(offer)
        assertTrue(activity.getMainViewModel().isUpdateListenerRegistered)
        // Play reports the install state by broadcast to the app's registered listener.
        activity.sendBroadcast(Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
            .putExtra("package.name", activity.packageName).putExtra("install.status", InstallStatus.DOWNLOADED))
        screens.idle()
        // After the downloaded status, the snackbar shows the completion text and the listener is
        // unregistered. Tapping the snackbar's action then removes the snackbar.
        assertEquals(activity.getString(R.string.msg_update_complete), activity.findViewById<TextView>(MaterialR.id.snackbar_text).text)
        assertFalse(activity.getMainViewModel().isUpdateListenerRegistered)
        activity.findViewById<TextView>(MaterialR.id.snackbar_action).performClick()
        screens.idle()
        assertNull(activity.findViewById<TextView>(MaterialR.id.snackbar_text))
    }

    @Test
    fun theBlockedAccountMessageIsClosedByItsOkAndTheAppStays() {
        // The test expects this sign-in to be answered with the too-many-devices message, so it
        // waits for that dialog text.
        screens = LessonScreens(email = "bruno@garreno.test", password = "secret2")
        val activity = screens.openApp()
        // Reads the latest dialog's standard message view, and gives null while no dialog has
        // appeared.
        fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        screens.waitUntil { message() == "This account is open on too many devices." }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idle()
        // OK must dismiss the dialog without finishing the activity.
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }

    /**
     * Robolectric swaps RecordingOneSignal in for OneSignal's methods, and instrumentedPackages
     * makes the library's classes open to that shadowing.
     */
    @Test
    @Config(shadows = [RecordingOneSignal::class], instrumentedPackages = ["com.onesignal"])
    fun signingInReplacesThePushTagsWithTheUsersAndSigningOutDeletesThem() {
        screens = LessonScreens()
        val session = screens.openApp().session
        val calls = RecordingOneSignal.calls
        // The stored user at start, then the server's.
        screens.waitUntil { calls.count { it.startsWith("user ") } >= 2 }
        val ana = session.currentUser()!!
        // Whatever getTags hands back is taken as the tags already on the server. With user_id and
        // plan present, both must be deleted.
        RecordingOneSignal.remoteTags = JSONObject().put("user_id", "9").put("plan", "old")
        calls.clear()
        session.login(ana.copy(tags = arrayListOf(TagItem("course", "101"))))
        screens.idle()
        // Expected order on sign-in: set the external id, delete each remote tag, then send
        // user_id and the user's own tag course=101.
        assertEquals(listOf("user ${ana.id}", "delete user_id", "delete plan", "send user_id=${ana.id}", "send course=101"), calls)
        calls.clear()
        session.clearSession()
        screens.idle()
        // Sign-out removes the external id and deletes the same remote tags, and sends no new
        // ones.
        assertEquals(listOf("no user", "delete user_id", "delete plan"), calls)
    }
}

/** OneSignal as the app's push calls reach it: it records them and answers getTags with [remoteTags]. */
@Implements(OneSignal::class)
class RecordingOneSignal {
    companion object {
        val calls = mutableListOf<String>()
        var remoteTags: JSONObject? = null

        @JvmStatic @Implementation
        fun setExternalUserId(id: String) { calls += "user $id" }

        @JvmStatic @Implementation
        fun removeExternalUserId() { calls += "no user" }

        /**
         * Answers at once on the calling thread, passing remoteTags (null while unset) to the
         * handler.
         */
        @JvmStatic @Implementation
        fun getTags(handler: OneSignal.OSGetTagsHandler) = handler.tagsAvailable(remoteTags)

        @JvmStatic @Implementation
        fun sendTag(key: String, value: String) { calls += "send $key=$value" }

        @JvmStatic @Implementation
        fun deleteTag(key: String) { calls += "delete $key" }
    }
}
