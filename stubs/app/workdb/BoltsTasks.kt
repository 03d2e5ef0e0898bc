// bolts Task's private call lambda (R8 named it d on Task.Companion): completes the source with the
// callable's result, its error, or cancelled.
package app.workdb

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import java.util.concurrent.Callable

fun Task.Companion.d(token: CancellationToken?, completionSource: TaskCompletionSource<Any?>?, callable: Callable<Any?>?) {
    if (token != null && token.isCancellationRequested) {
        completionSource?.setCancelled()
        return
    }
    try {
        completionSource?.setResult(callable?.call())
    } catch (e: java.util.concurrent.CancellationException) {
        completionSource?.setCancelled()
    } catch (e: Exception) {
        completionSource?.setError(e)
    }
}
