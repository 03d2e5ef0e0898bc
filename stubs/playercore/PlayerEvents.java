// Stand-in for media3's Player.Events: the events of one listener iteration.
package playercore;

public final class PlayerEvents {
  public final EventFlags flags;

  public PlayerEvents(EventFlags flags) {
    this.flags = flags;
  }

  public boolean contains(int event) {
    return flags.contains(event);
  }
}
