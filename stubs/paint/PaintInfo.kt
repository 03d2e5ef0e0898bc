// Stand-in for an SDK-level holder (an invented name).
package paint

import android.os.Build

object PaintInfo {
    @JvmField
    val API_LEVEL: Int = Build.VERSION.SDK_INT
}
