// Joins the invented name nodes.GlobalPositionAwareNode to Compose ui's public GlobalPositionAwareModifierNode.
package nodes

typealias GlobalPositionAwareNode = androidx.compose.ui.node.GlobalPositionAwareModifierNode
