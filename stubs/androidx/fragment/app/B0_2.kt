// Stand-in for fragment's transition implementation (obfuscated B0_2).
package androidx.fragment.app

open class B0_2
