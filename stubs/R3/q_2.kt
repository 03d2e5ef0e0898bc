// Stand-in for a media3-ui internal under an obfuscated name (R3.q_2).
package R3

open class q_2 {
    open fun m() {
    }
}
