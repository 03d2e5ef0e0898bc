// Stand-in for media3's Util.SDK_INT (an invented name).
package mediautil

import android.os.Build

object DeviceInfo {
    @JvmField
    val SDK_VERSION: Int = Build.VERSION.SDK_INT
}
