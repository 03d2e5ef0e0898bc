// Stand-in for lifecycle-process's ProcessLifecycleOwner under its obfuscated name: its resumed (c)
// and started (b) counters, pause (d) and stop (e) flags and its registry g (f handles an event).
package androidx.lifecycle

open class P_2 {
    @JvmField
    var c: Int = 0

    @JvmField
    var b: Int = 0

    @JvmField
    var d: Boolean = false

    @JvmField
    var e: Boolean = false

    @JvmField
    val g = Registry()

    open class Registry {
        open fun f(event: Lifecycle.Event) {
        }
    }
}
