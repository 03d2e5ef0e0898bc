// Stand-in for fragment's transition utilities (obfuscated w0): a is the platform implementation.
package androidx.fragment.app

object w0 {
    @JvmField
    val a: B0_2? = null
}
