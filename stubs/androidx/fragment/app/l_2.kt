// Stand-in for fragment's transition info (obfuscated l_2): o tells whether it is a pop.
package androidx.fragment.app

open class l_2 {
    @JvmField
    var o: Boolean = false
}
