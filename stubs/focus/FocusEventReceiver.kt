// Stand-in for Compose's FocusEventModifierNode, the node told of focus state changes.
package focus

import androidx.compose.ui.focus.FocusState

interface FocusEventReceiver {
    fun onFocusStateChanged(v: FocusState)
}
