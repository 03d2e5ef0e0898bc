// Stand-in for androidx.core's Preconditions under an R8 short name: g() is checkState, c() is
// checkArgument.
package W1;

public final class g_2 {
  private g_2() {}

  public static void g(boolean expression, String message) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }

  public static void c(boolean expression, String message) {
    if (!expression) {
      throw new IllegalArgumentException(message);
    }
  }
}
