// Joins the invented name app.node.SemanticsNodeModifier to Compose ui's public SemanticsModifierNode.
package app.node

typealias SemanticsNodeModifier = androidx.compose.ui.node.SemanticsModifierNode
