// Kotlin's Function3 under its obfuscated name ab.o_2.
package ab

typealias o_2 = Function3<*, *, *, *>
