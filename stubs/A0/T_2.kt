// Compose's CompositionLocalMap under an R8 name.
package A0

typealias T_2 = androidx.compose.runtime.CompositionLocalMap
