// Stand-in for media3's Log and Assertions (an invented name).
package util

import android.util.Log

object Diagnostics {
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
