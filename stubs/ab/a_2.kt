// Kotlin's Function0 under its obfuscated name ab.a_2.
package ab

typealias a_2 = () -> Any?
