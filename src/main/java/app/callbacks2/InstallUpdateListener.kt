package app.callbacks2

import com.garreno.app.ui.MainActivity
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Listens for Google Play's install state of an app update.
 * When the update is downloaded the update snackbar is shown; on download or failure
 * the listener is unregistered.
 */
class InstallUpdateListener(val activity: MainActivity) : InstallStateUpdatedListener {

    /**
     * Only DOWNLOADED and FAILED get handling; any other status leaves the listener registered for
     * later updates.
     */
    override fun onStateUpdate(state: InstallState) {
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                // A failure while showing the snackbar is swallowed so that the listener is still
                // unregistered on the next line.
                try { activity.showUpdateSnackbar() } catch (e: Exception) { }
                activity.unregisterUpdateListener()
            }
            state.installStatus() == InstallStatus.FAILED -> {
                activity.unregisterUpdateListener()
            }
        }
    }
}
