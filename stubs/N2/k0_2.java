// Stand-in for media3's PlayerMessage under an R8 short name: its target (a), type (d), payload (e);
// b() marks it processed.
package N2;

public class k0_2 {
  /** The message target: a() handles the message. */
  public interface Target {
    void a(int messageType, Object payload) throws androidx.media3.exoplayer.ExoPlaybackException;
  }

  public Target a;
  public int d;
  public Object e;
  public boolean processed;

  public void b(boolean isDelivered) {
    processed = true;
  }
}
