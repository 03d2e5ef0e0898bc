// Stand-in for an obfuscated camera-view internal (a library internal): its state holder b, with the
// current session slot (g) and the session listener (l).
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

public class d_2 {
  /** The session listener: a() is told of a session. */
  public static class SessionListener {
    public void a(capture.CaptureSession session) {}
  }

  /** The state holder. */
  public static class State {
    public final AtomicReference<Object> g = new AtomicReference<>();
    public final SessionListener l = new SessionListener();
  }

  public final State b = new State();
}
