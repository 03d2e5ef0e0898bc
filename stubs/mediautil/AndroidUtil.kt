// Stand-in for media3's Util under the name the merged code uses: the members called, on media3's
// public Util.
package mediautil

import android.os.Handler
import android.os.Looper
import androidx.media3.common.util.Util

object AndroidUtil {
    @JvmField
    val sdkInt: Int = Util.SDK_INT

    @JvmStatic
    fun getTrackTypeString(trackType: Int): String = Util.getTrackTypeString(trackType)

    @JvmStatic
    fun parseXsDateTime(value: String?): Long = Util.parseXsDateTime(value!!)

    @JvmStatic
    fun ceilDivide(numerator: Long, denominator: Long): Long = Util.ceilDivide(numerator, denominator)

    @JvmStatic
    fun ceilDivide(numerator: Int, denominator: Int): Int = Util.ceilDivide(numerator, denominator)

    @JvmStatic
    fun getCurrentOrMainLooper(): Looper = Util.getCurrentOrMainLooper()

    @JvmStatic
    fun currentLooper(): Looper = Util.getCurrentOrMainLooper()

    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean = Util.postOrRun(handler, runnable)
}
