// Stand-in for media3's Util (an invented name); only what app/callbacks/TaskCallback calls.
package util

import android.os.Build
import com.google.common.util.concurrent.ListenableFuture

object Util {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT

    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** The platform's diagnostic codes are not parsed here. */
    fun parseErrorCode(diagnosticsInfo: String?): Int = 0

    /** MediaDrm error codes are not mapped here. */
    fun mapDrmErrorCode(mediaDrmErrorCode: Int): Int = 0

    /** No transform runs here: the input future is handed back. */
    fun transformFutureAsync(input: ListenableFuture<*>, transform: Any?): ListenableFuture<*> = input
}
