// Stand-in for CameraX's Preview use case under its obfuscated name: its config, target rotation
// (n, default t) and surface provider (C); B() builds its session pipeline. A camera is a device:
// no frames reach the surface provider here.
package androidx.camera.core;

import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.l_2;

public class c_2 extends g_2 {
  /** The default value of n. */
  public static final Object t = new Object();

  public final Y_2 config;
  public Object n;
  public Preview.SurfaceProvider surfaceProvider;

  public c_2(Y_2 config) {
    this.config = config;
  }

  public c_2() {
    this(null);
  }

  public void C(Preview.SurfaceProvider surfaceProvider) {
    this.surfaceProvider = surfaceProvider;
  }

  public e0_2 B(String cameraId, Y_2 config, l_2 streamSpec) {
    return new e0_2();
  }

  public void n() {}
}
