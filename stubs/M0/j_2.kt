// Compose's Modifier under an R8 name.
package M0

typealias j_2 = androidx.compose.ui.Modifier
