// Stand-in for CameraX's SurfaceRequest under an R8 short name (a library internal): the requested
// resolution (field b) and provideSurface (method b).
package C;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class W_2 {
  public final Size b;
  public Surface surface;

  public W_2(Size resolution) {
    this.b = resolution;
  }

  public void b(Surface surface, Executor executor, Object resultListener) {
    this.surface = surface;
  }
}
