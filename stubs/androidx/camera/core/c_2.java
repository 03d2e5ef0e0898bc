// Stand-in for CameraX's Preview use case under its obfuscated name (a library internal): B()
// builds its session pipeline.
package androidx.camera.core;

import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.l_2;

public class c_2 extends g_2 {
  public e0_2 B(String cameraId, Y_2 config, l_2 streamSpec) {
    return new e0_2();
  }

  public void n() {}
}
