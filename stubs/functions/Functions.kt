// Kotlin function types under the names the merged code uses.
package functions

typealias Action = () -> Unit
typealias IntAction = (Int) -> Unit
