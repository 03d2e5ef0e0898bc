// Stand-in for media3's TraceUtil / Assertions / Log (an invented name).
package mediautil

import android.util.Log

object MediaUtil {
    fun beginSection(name: String) {
    }

    fun endSection() {
    }

    fun checkArgument(expression: Boolean, message: Any) {
        if (!expression) throw IllegalArgumentException(message.toString())
    }

    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }
}
