// Stand-in for an unidentified media3 internal under an obfuscated name (Y2.c_2).
package Y2

open class c_2 {
    open fun v() {
    }
}
