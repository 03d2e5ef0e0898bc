package app.util.listeners

import android.app.Activity
import util.ActivityUtils

/** Hides the soft keyboard (ActivityUtils.hideKeyboard under the name some screens' code uses). */
fun hideKeyboard(activity: Activity) {
    ActivityUtils.hideKeyboard(activity)
}
