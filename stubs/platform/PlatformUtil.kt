// Stand-in for media3's Util as the session code calls it.
package platform

import android.os.Handler
import android.os.Looper

object PlatformUtil {
    @JvmField
    val SDK_INT: Int = android.os.Build.VERSION.SDK_INT

    @JvmStatic
    fun checkThread() {
    }

    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean {
        if (handler.looper == Looper.myLooper()) {
            runnable.run()
            return true
        }
        return handler.post(runnable)
    }
}
