// Compose's Arrangement.Horizontal under an R8 name.
package gc

typealias I_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
