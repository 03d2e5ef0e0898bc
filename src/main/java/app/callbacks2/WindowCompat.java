/*
 * Static wrappers for window inset handling and for reading why earlier processes of the app
 * ended.
 */
package app.callbacks2;

import android.app.ActivityManager;

import java.util.List;

public abstract class WindowCompat {
    public static void disableDecorFit(android.view.Window window) {
        // With false, content is laid out under the status and navigation bars, so the app must
        // apply insets itself.
        window.setDecorFitsSystemWindows(false);
    }

    public static void enableDecorFit(android.view.Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static void setSwipeBarsBehavior(android.view.WindowInsetsController controller) {
        // Hidden system bars come back only temporarily when the user swipes from a screen edge.
        controller.setSystemBarsBehavior(
                android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static List getExitReasons(ActivityManager am) {
        // A null package means the caller's own package, pid 0 means every process, and a maximum
        // of 0 returns all recorded entries.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
