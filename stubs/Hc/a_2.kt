// fragment-ktx's setFragmentResult under the obfuscated facade Hc.a_2: G(bundle, fragment, key); r is the
// app's time format merged in: milliseconds as m:ss.
package Hc

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

object a_2 {
    @JvmStatic
    fun G(result: Bundle, fragment: Fragment, requestKey: String) {
        fragment.setFragmentResult(requestKey, result)
    }

    @JvmStatic
    fun r(millis: Long): String {
        val seconds = millis / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
