// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (obfuscated j_2): b sets the
// value, d the failure, a adds a cancellation listener (none is called here).
package androidx.concurrent.futures

import java.util.concurrent.Executor

open class j_2 {
    open fun b(value: Any?): Boolean = false

    open fun d(failure: Throwable): Boolean = false

    open fun a(runnable: Runnable, executor: Executor) {
    }
}
