// Stand-in for Compose ui's SemanticsModifierNode (an invented name): a marker type only.
package app.node

interface SemanticsNodeModifier
