// Stand-in for WorkManager's internal logger (androidx.work.Logger with the logcat logger's
// logging level), which the merged classes name app.work.WorkLogger.
package app.work

import android.util.Log

class WorkLogger(val loggingLevel: Int) {
    fun debug(tag: String, message: String) {
        if (loggingLevel <= Log.DEBUG) Log.d(tag, message)
    }

    fun error(tag: String, message: String) {
        if (loggingLevel <= Log.ERROR) Log.e(tag, message)
    }

    companion object {
        private val logger = WorkLogger(Log.INFO)

        @JvmStatic
        fun get(): WorkLogger = logger

        @JvmStatic
        fun tagWithPrefix(tag: String): String = "WM-$tag"
    }
}
