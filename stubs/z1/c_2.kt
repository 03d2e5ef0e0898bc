// Compose's Density under an R8 name.
package z1

typealias c_2 = androidx.compose.ui.unit.Density
