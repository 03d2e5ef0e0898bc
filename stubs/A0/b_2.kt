// Compose's Applier under an R8 name.
package A0

typealias b_2 = androidx.compose.runtime.Applier<*>
