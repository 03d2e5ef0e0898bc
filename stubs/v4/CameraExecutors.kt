// Stand-in for CameraX's CameraXExecutors (an invented name): the main-thread and direct executors.
package v4

import android.os.Handler
import android.os.Looper
import executors.HandlerExecutor

object CameraExecutors {
    @JvmStatic
    fun mainThreadExecutor(): HandlerExecutor = HandlerExecutor(Handler(Looper.getMainLooper()))

    @JvmStatic
    fun directExecutor(): java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
}
