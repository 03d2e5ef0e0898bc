// Stand-in for media3's MediaSession.ControllerInfo as a session keeps it (a library internal): the
// sequence numbers of its calls.
package session;

public class ControllerRecord {
  private int sequence;

  public int nextSequence() {
    return sequence++;
  }
}
