// Stand-in for a media3-session internal under an obfuscated name (Q3.L_2).
package Q3

open class L_2 {
    open fun b() {
    }
}
