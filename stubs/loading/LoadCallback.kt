// Stand-in for media3's Loader.Callback (an invented name).
package loading

import java.io.IOException
import retry.LoadErrorAction

/**
 * Unlike media3's Loader.Callback, not generic over its loadable.
 */
interface LoadCallback {
    fun onLoadCompleted(task: LoadTask, elapsedMs: Long, durationMs: Long)

    fun onLoadCanceled(task: LoadTask, elapsedMs: Long, durationMs: Long, released: Boolean)

    fun onLoadError(task: LoadTask, elapsedMs: Long, durationMs: Long, error: IOException, errorCount: Int): LoadErrorAction
}
