// Stand-in for CameraX's FutureChain (an invented name): wraps a future.
package futures

import com.google.common.util.concurrent.ListenableFuture

class FutureChain(val future: ListenableFuture<*>) {
    companion object {
        fun from(future: ListenableFuture<*>): FutureChain = FutureChain(future)
    }
}
