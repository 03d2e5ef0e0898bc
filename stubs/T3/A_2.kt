// Stand-in for an unidentified media3 internal under an obfuscated name (T3.A_2).
package T3

open class A_2 {
    open fun b() {
    }
}
