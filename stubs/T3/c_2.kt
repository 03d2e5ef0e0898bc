// Stand-in for an unidentified media3 internal under an obfuscated name (T3.c_2).
package T3

open class c_2 {
    @JvmField
    var n: Int = 0
}
