// Stand-in for a LiveData under its obfuscated name: l sets its value, e tells whether it has active observers
// (none here).
package androidx.lifecycle

open class J_2 : F_2() {
    /** Its value (getValue); none here. */
    open fun d(): Any? = null

    /** setValue: nothing observes it here. */
    open fun l(value: Any?) {
    }

    /** hasActiveObservers. */
    open fun e(): Boolean = false
}
