// fragment-ktx's setFragmentResult under the obfuscated facade Hc.a_2: G(bundle, fragment, key).
package Hc

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

object a_2 {
    @JvmStatic
    fun G(result: Bundle, fragment: Fragment, requestKey: String) {
        fragment.setFragmentResult(requestKey, result)
    }
}
