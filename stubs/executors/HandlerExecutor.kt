// Stand-in for CameraX's HandlerScheduledExecutorService (an invented name): runs tasks on its handler.
package executors

import android.os.Handler
import java.util.concurrent.Executor

class HandlerExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
