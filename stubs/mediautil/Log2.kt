// Stand-in for media3's Log and TraceUtil under the name the merged code uses.
package mediautil

import android.os.Trace
import android.util.Log

object Log2 {
    @JvmStatic
    fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun error(throwable: Throwable, tag: String, message: String) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun beginSection(sectionName: String) {
        Trace.beginSection(sectionName)
    }

    @JvmStatic
    fun endSection() {
        Trace.endSection()
    }
}
