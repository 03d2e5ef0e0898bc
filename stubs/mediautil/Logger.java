// Stand-in for media3's Log (a library internal as named here).
package mediautil;

import android.util.Log;

public final class Logger {
  private Logger() {}

  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }
}
