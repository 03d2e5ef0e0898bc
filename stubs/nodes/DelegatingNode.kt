// Joins the invented name nodes.DelegatingNode to Compose ui's public DelegatingNode.
package nodes

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
