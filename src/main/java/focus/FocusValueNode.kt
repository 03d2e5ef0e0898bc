/*
 * Stores the last focus state and calls onValueChanged only when the new state differs. The
 * callback must be assigned before any change.
 */
package focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState

class FocusValueNode : Modifier.Node(), FocusEventReceiver {
    var value: FocusState? = null
    lateinit var onValueChanged:(FocusState)-> Unit
    override fun onFocusStateChanged(v: FocusState) {
        if (value != v) {
            value = v
            onValueChanged(v)
        }
    }
}
