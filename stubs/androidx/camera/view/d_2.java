// Stand-in for an obfuscated camera-view internal (a library internal): its state holder b, with the
// current session slot (g) and the session listener (l).
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

public class d_2 {
  /** The session listener: a() is told of a session. */
  public static class SessionListener {
    public void a(capture.CaptureSession session) {}
  }

  /** The preview transformation's values. */
  public static class Transform {
    public Object a;
    public Object b;
    public int c;
    public int d;
    public boolean e;
    public boolean f;
  }

  /** The state holder. */
  public static class State {
    public final AtomicReference<Object> g = new AtomicReference<>();
    public final SessionListener l = new SessionListener();
    /** The preview transformation: a = resolution, b = crop rect, c = rotation, d = target rotation,
     * e = front camera, f = mirroring. */
    public final Transform d = new Transform();
    /** The preview implementation (none here) and whether it uses the display rotation. */
    public Object c;
    public boolean e;

    /** Redraws the preview; nothing to draw here. */
    public void b() {}
  }

  public final State b = new State();
}
