// Stand-in for CameraX's futures.Futures (an invented name); only what app/callbacks/TaskCallback calls: no
// transform runs here, and the callback is not registered.
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object FutureHelpers {
    @JvmStatic
    fun transformAsync(input: FutureChain, function: Any?, executor: Executor): ListenableFuture<*> = input.future

    @JvmStatic
    fun immediateFuture(value: Any?): ImmediateFuture = ImmediateFuture(value)

    @JvmStatic
    fun addCallback(future: ListenableFuture<*>, callback: Any?, executor: Executor) {
    }
}
