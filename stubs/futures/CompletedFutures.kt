// Stand-in for CameraX's ImmediateFuture (an invented name): the completed null future.
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object CompletedFutures {
    @JvmField
    val NULL_FUTURE: ListenableFuture<Any?> = Futures.immediateFuture(null)
}
