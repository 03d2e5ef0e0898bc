// Stand-in for CameraX's VideoCapture use case under its obfuscated name (a library internal): G()
// resets its pipeline, m is its current stream state, D() and n() its update steps.
package androidx.camera.video;

import androidx.camera.core.g_2;
import androidx.camera.core.impl.l_2;
import videoconfig.VideoOutputConfig;

public class j_2 extends g_2 {
  public Object m;

  public void G(String cameraId, VideoOutputConfig config, l_2 streamSpec) {}

  public void n() {}

  public void D() {}
}
