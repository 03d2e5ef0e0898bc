// Stand-in for fragment's special-effects operation (obfuscated J0_2): c is its fragment.
package androidx.fragment.app

open class J0_2(@JvmField val c: Fragment)
