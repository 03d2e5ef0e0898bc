// Stand-in for CameraX's ListFuture (futures.allAsList, a library internal as named here): Guava's allAsList.
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class CombinedFuture(futures: List<ListenableFuture<*>>) : ListenableFuture<List<Any?>> by Futures.allAsList(futures)
