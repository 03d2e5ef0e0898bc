package app.util.listeners

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Screen helpers of the lesson screens.
 */
object LessonTextKt {
    /** Width of the activity's display in pixels. */
    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    /** Shows the system bars again, for instance after a full-screen player hid them. */
    fun refreshSystemUi(activity: Activity) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }
}
