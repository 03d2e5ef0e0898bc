// Stand-in for androidx.browser's custom-tabs callback stub (obfuscated s.f_2), which forwards
// engine callbacks to the app's callback b_4.
package s

import android.os.Bundle

class f_2(@JvmField val b_4: Callback) {
    interface Callback {
        fun onActivityResized(height: Int, width: Int, extras: Bundle?)
    }
}
