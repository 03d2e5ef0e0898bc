// Compose's Alignment.Vertical under an R8 name.
package M0

typealias e_2 = androidx.compose.ui.Alignment.Vertical
