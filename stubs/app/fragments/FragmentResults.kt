// fragment-ktx's Fragment.setFragmentResult (an inline function R8 copied out) under an invented name.
package app.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

object FragmentResults {
    fun send(result: Bundle, fragment: Fragment, requestKey: String) = fragment.setFragmentResult(requestKey, result)
}
