// Stand-in for CameraX's DefaultSurfaceProcessor under an R8 short name: its GL renderer (b), GL
// executor (d) and handler (e), its outputs (i), input count (j) and pending snapshots (l). No GL
// runs here.
package N;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class h_2 implements SurfaceTexture.OnFrameAvailableListener {
  /** The GL renderer: d() and c() check its state, b maps output surfaces, i is its texture name. */
  public static class Renderer {
    public final Map<Object, Object> b = new LinkedHashMap<>();
    public int i;

    public void d(boolean initialized) {}

    public void c() {}
  }

  public final Renderer b = new Renderer();
  public Executor d = Runnable::run;
  public Handler e = new Handler(Looper.getMainLooper());
  public final Map<q_2, Object> i = new LinkedHashMap<>();
  public int j;
  public final List<a_2> l = new ArrayList<>();

  @Override
  public void onFrameAvailable(SurfaceTexture surfaceTexture) {}
}
