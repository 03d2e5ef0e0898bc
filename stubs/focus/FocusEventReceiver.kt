// Stand-in for Compose's FocusEventModifierNode, the node told of focus state changes.
package focus

interface FocusEventReceiver {
    fun onFocusStateChanged(v: FocusState)
}
