// Compose's MutableState under an R8 name.
package A0

typealias N_2<T> = androidx.compose.runtime.MutableState<T>
