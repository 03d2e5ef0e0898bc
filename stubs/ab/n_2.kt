// Kotlin's Function2 under its obfuscated name ab.n_2.
package ab

typealias n_2 = (Any?, Any?) -> Unit
