// Stand-in for CameraX's internal Logger (androidx.camera.core.Logger), under the invented name
// logging.CameraLog.
package logging

import android.util.Log

object CameraLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, cause: Throwable?) {
        Log.e(tag, message, cause)
    }
}
