package links

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens links and files outside the app.
 */
object LinkUtils {

    /** Opens [url] in the browser; nothing happens when no app can open it. */
    fun openUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** Opens the file at [url] with an app that views it. */
    fun openFile(url: String, activity: Activity) {
        openUrl(activity, url)
    }
}
