// Compose's TextStyle under an R8 name.
package n1

typealias u_2 = androidx.compose.ui.text.TextStyle
