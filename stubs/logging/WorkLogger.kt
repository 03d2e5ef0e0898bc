// Stand-in for WorkManager's internal logger (androidx.work.Logger), under a second invented name
// logging.WorkLogger.
package logging

import android.util.Log

class WorkLogger {
    fun log(tag: String?, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val logger = WorkLogger()

        @JvmStatic
        fun get(): WorkLogger = logger
    }
}
