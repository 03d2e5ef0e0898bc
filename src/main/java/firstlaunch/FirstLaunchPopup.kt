package firstlaunch

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.garreno.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shown on the app's very first start: asks the user to turn notifications on, unless they
 * already are.
 */
class FirstLaunchPopup(private val activity: AppCompatActivity) {

    /**
     * Shows the popup; [onEnable] runs when the user chooses to turn notifications on.
     */
    fun start(onEnable: DialogInterface.OnClickListener) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) return
        MaterialAlertDialogBuilder(activity)
            .setTitle(activity.getString(R.string.first_launch_title))
            .setMessage(activity.getString(R.string.first_launch_message))
            .setPositiveButton(activity.getString(R.string.enable), onEnable)
            .setNegativeButton(activity.getString(R.string.no_thanks), null)
            .show()
    }
}
