// Stand-in for media3's Assertions and Log under an R8 short name: k() is checkState, s() logs an
// error.
package H2;

import android.util.Log;

public final class d_2 {
  private d_2() {}

  public static void k(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void s(String tag, String message, Throwable throwable) {
    Log.e(tag, message, throwable);
  }
}
