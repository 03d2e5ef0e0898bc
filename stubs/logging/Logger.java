// Stand-in for CameraX's Logger (a library internal as named here): writes to the Android log.
package logging;

import android.util.Log;

public final class Logger {
  private Logger() {}

  public static void debug(String tag, String message) {
    Log.d(tag, message);
  }

  public static void logWarning(String tag, String message) {
    Log.w(tag, message);
  }

  public static void logError(String tag, String message) {
    Log.e(tag, message);
  }

  public static void logException(String tag, String message, Throwable throwable) {
    Log.w(tag, message, throwable);
  }
}
