// Stand-in for a LiveData under its obfuscated name.
package androidx.lifecycle

open class J_2 : F_2()
