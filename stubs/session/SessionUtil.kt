// Stand-in for media3-session's future helpers: a released future is cancelled.
package session

import com.google.common.util.concurrent.ListenableFuture

object SessionUtil {
    @JvmStatic
    fun releaseFuture(future: ListenableFuture<*>) {
        future.cancel(false)
    }
}
