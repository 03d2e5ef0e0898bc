// Stand-in for media3's Util as the merged code reads it (the SDK level).
package common

object AndroidUtil {
    @JvmField
    val sdkInt: Int = android.os.Build.VERSION.SDK_INT
}
