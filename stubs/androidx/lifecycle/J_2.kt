// Stand-in for a LiveData under its obfuscated name.
package androidx.lifecycle

open class J_2 : F_2() {
    /** Its value (getValue); none here. */
    open fun d(): Any? = null
}
