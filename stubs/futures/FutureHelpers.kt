// Stand-in for CameraX's futures.Futures (an invented name); only what app/callbacks/TaskCallback and camera/capture/DispatchRunnable call: no
// transform runs here, and the callback is not registered.
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object FutureHelpers {
    @JvmStatic
    fun transformAsync(input: FutureChain, function: Any?, executor: Executor): ListenableFuture<*> = input.future

    @JvmStatic
    fun immediateFuture(value: Any?): ImmediateFuture = ImmediateFuture(value)

    @JvmStatic
    fun nonCancelling(future: ListenableFuture<*>): ListenableFuture<*> = Futures.nonCancellationPropagating(future)

    @JvmStatic
    fun allOf(futures: List<ListenableFuture<*>>): CombinedFuture = CombinedFuture(futures)

    @JvmStatic
    fun addCallback(future: ListenableFuture<*>, callback: Any?, executor: Executor) {
    }
}
