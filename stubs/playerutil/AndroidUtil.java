// Stand-in for media3's Util: the helpers these callers use.
package playerutil;

public final class AndroidUtil {
  private AndroidUtil() {}

  /** Milliseconds to microseconds, keeping C.TIME_UNSET (and TIME_END_OF_SOURCE) as they are. */
  public static long msToUs(long timeMs) {
    return timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
  }
}
