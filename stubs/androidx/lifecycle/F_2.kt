// Stand-in for a LiveData base under its obfuscated name: k removes an observer, g adds one.
package androidx.lifecycle

open class F_2 {
    open fun k(observer: Any?) {
    }

    open fun g(observer: Any?) {
    }
}
