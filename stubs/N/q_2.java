// Stand-in for CameraX's SurfaceOutputImpl under an R8 short name: its lock (field b), its surface
// (c), close executor (h) and listener (g), and whether a close was requested (i); b() closes.
package N;

import java.util.concurrent.Executor;

public class q_2 {
  public final Object b = new Object();
  public Object c;
  public Runnable g;
  public Executor h;
  public boolean i;

  public void b() {}
}
