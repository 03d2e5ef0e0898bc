// Joins the invented name app.node.DelegatingNode to Compose ui's public DelegatingNode.
package app.node

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
