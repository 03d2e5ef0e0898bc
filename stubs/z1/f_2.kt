// Compose's Dp under an R8 name.
package z1

typealias f_2 = androidx.compose.ui.unit.Dp
