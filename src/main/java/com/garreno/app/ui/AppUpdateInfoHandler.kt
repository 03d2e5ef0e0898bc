package com.garreno.app.ui

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Starts a flexible in-app update when one is available and allowed.
 */
class AppUpdateInfoHandler(private val activity: MainActivity) : Function1<AppUpdateInfo, Unit> {
    override operator fun invoke(appUpdateInfo: AppUpdateInfo) {
        // Checks if an update is available and if it is a flexible update type
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE ||
            appUpdateInfo.isUpdateTypeAllowed(0) == false
        ) return

        // On any failure, the listener is unregistered so the registration flag matches reality.
        try {
            // Registers the install listener only once
            if (!activity.getMainViewModel().isUpdateListenerRegistered) {
                activity.getAppUpdateManager().registerListener(activity.updateListener)
                activity.getMainViewModel().isUpdateListenerRegistered = true
            }

            // triggers an update and waits for the result
            activity.getAppUpdateManager().startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                activity.updateRequestCode
            )
        } catch (e: Exception) {
            e.printStackTrace()
            activity.unregisterUpdateListener()
        }
    }
}
