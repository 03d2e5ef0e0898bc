// Stand-in for media3's Log and Assertions as the merged code calls them.
package common

import android.util.Log

object Log2 {
    @JvmStatic
    fun error(tag: String, message: String, cause: Throwable?) {
        Log.e(tag, message, cause)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun warnWithCause(tag: String, message: String, cause: Throwable?) {
        Log.w(tag, message, cause)
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
