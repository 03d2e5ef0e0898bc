// Compose's LayoutCoordinates under an R8 name.
package f1

typealias k = androidx.compose.ui.layout.LayoutCoordinates
