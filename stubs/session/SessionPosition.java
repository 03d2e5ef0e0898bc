// Stand-in for media3's SessionPositionInfo (a library internal): when it was taken.
package session;

public class SessionPosition {
  public long timestamp;
}
