// androidx.fragment's setFragmentResult under an invented name: sends [bundle] under [requestKey]
// from [fragment] to its parent fragment manager.
package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

fun requireActivityResult(bundle: Bundle, fragment: Fragment, requestKey: String) {
    fragment.setFragmentResult(requestKey, bundle)
}
