// Stand-in for CameraX's SurfaceRequest (an invented name): no camera asks for a surface here, so it keeps none.
package app.camera.capture;

import android.view.Surface;
import java.util.concurrent.Executor;

public class SurfaceRequest {
  public void provideSurface(Surface surface, Executor executor, Object resultListener) {}
}
