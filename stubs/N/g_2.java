// Stand-in for CameraX's surface-release listener of DefaultSurfaceProcessor under an R8 short name.
package N;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class g_2 {
  public final h_2 processor;
  public final SurfaceTexture surfaceTexture;
  public final Surface surface;

  public g_2(h_2 processor, SurfaceTexture surfaceTexture, Surface surface) {
    this.processor = processor;
    this.surfaceTexture = surfaceTexture;
    this.surface = surface;
  }
}
