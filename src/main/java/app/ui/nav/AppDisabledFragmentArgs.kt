/*
 * Carries the message argument for the disabled-app screen and rebuilds it from a navigation
 * Bundle, rejecting any bundle that lacks the key.
 */
package app.ui.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class AppDisabledFragmentArgs(
    val disabledMsgArg: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppDisabledFragmentArgs {
            bundle.setClassLoader(AppDisabledFragmentArgs::class.java.classLoader)
            // Only the key's presence is checked, so a key stored with a null value gives a null
            // message rather than an error.
            return if (bundle.containsKey("disabled_msg_arg")) {
                AppDisabledFragmentArgs(bundle.getString("disabled_msg_arg"))
            } else {
                throw IllegalArgumentException("Required argument \"disabled_msg_arg\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
