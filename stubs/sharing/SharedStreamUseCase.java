// Stand-in for CameraX's StreamSharing use case (a library internal as named here).
package sharing;

import androidx.camera.core.g_2;
import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.p0_2;

public class SharedStreamUseCase extends g_2 {
  public VirtualCameraGroup virtualCamera = new VirtualCameraGroup();

  public void clearPipeline() {}

  public Object createSessionConfig(String cameraId, p0_2 config, l_2 streamSpec) {
    return new Object();
  }
}
