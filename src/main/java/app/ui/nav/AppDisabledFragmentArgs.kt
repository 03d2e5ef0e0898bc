package app.ui.nav

import U3.f_2

import android.os.Bundle

data class AppDisabledFragmentArgs(
    val disabledMsgArg: String?,
) : f_2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppDisabledFragmentArgs {
            bundle.setClassLoader(AppDisabledFragmentArgs::class.java.classLoader)
            // The key must be present, but its value may be null, which yields a null
            // disabledMsgArg.
            return if (bundle.containsKey("disabled_msg_arg")) {
                AppDisabledFragmentArgs(bundle.getString("disabled_msg_arg"))
            } else {
                throw IllegalArgumentException("Required argument \"disabled_msg_arg\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
