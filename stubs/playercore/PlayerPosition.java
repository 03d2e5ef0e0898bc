// Stand-in for media3's Player.PositionInfo, as position-discontinuity events pass it on.
package playercore;

public class PlayerPosition {
  public int mediaItemIndex;
  public long positionMs;
}
