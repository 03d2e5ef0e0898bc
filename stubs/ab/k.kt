// Kotlin's Function1 under its obfuscated name ab.k.
package ab

typealias k = (Any?) -> Any?
