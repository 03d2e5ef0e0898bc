// Stand-in for CameraX's SurfaceInput.OnSurfaceUpdateListener (a library internal as named here).
package app.dispatch2;

import android.view.Surface;

public interface SurfaceCallback {
  void onSurface(Surface surface);
}
