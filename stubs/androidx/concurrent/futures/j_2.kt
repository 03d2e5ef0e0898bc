// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (obfuscated j_2): b sets the
// value, d the failure.
package androidx.concurrent.futures

open class j_2 {
    open fun b(value: Any?): Boolean = false

    open fun d(failure: Throwable): Boolean = false
}
