// Stand-in for media3's Consumer of a future (a library internal as named here).
package util

import com.google.common.util.concurrent.ListenableFuture

fun interface FutureConsumer {
    fun accept(future: ListenableFuture<*>)
}
