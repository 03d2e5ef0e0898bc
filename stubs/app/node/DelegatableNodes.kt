// Stand-in for Compose ui's DelegatableNode helpers (an invented name): pops the last node of a stack.
package app.node

import app.collection.NodeVector

object DelegatableNodes {
    fun pop(stack: NodeVector?): androidx.compose.ui.Modifier.Node? =
        if (stack == null || stack.items.isEmpty()) null else stack.items.removeAt(stack.items.size - 1) as androidx.compose.ui.Modifier.Node?
}
