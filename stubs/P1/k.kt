// Stand-in for an unidentified media3 internal under an obfuscated name (P1.k).
package P1

open class k {
    open fun E() {
    }
}
