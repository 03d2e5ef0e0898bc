// Stand-in for media3's Log (an invented name).
package logging

import android.util.Log

object MediaLog {
    fun log(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
