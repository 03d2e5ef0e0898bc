// Stand-in for CameraX's VideoCaptureConfig under an R8 short name.
package S;

import androidx.camera.core.impl.X_2;
import videoconfig.VideoOutputConfig;

public class a_2 extends VideoOutputConfig {
  public final X_2 config;

  public a_2(X_2 config) {
    this.config = config;
  }
}
