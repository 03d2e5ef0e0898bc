// Stand-in for Compose's internal LayoutNode (obfuscated androidx.compose.ui.node.i_2): q() is the
// parent node, r() the place order.
package androidx.compose.ui.node

class i_2(private val parent: i_2? = null, private val placeOrder: Int = 0) {
    fun q(): i_2? = parent

    fun r(): Int = placeOrder
}
