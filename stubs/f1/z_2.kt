// Compose's MeasurePolicy under an R8 name.
package f1

typealias z_2 = androidx.compose.ui.layout.MeasurePolicy
