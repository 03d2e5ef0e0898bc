// Compose's State under an R8 name.
package A0

typealias q0_2<T> = androidx.compose.runtime.State<T>
