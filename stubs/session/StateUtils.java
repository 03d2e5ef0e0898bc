// Stand-in for media3's MediaUtils.areSessionPositionInfosInSamePeriodOrAd (a library internal).
package session;

public final class StateUtils {
  private StateUtils() {}

  public static boolean canReplace(SessionPosition newer, SessionPosition current) {
    return true;
  }
}
