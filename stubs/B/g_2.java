// Stand-in for CameraX's use-case Builders (ImageCapture, Preview, VideoCapture) under an R8 short
// name: the options they fill (field b) and build (method b), which builds an image capture.
package B;

import androidx.camera.core.impl.T_2;
import app.camera.capture.StillCaptureUseCase;

public class g_2 {
  public final Object source;
  public final T_2 b = T_2.g();

  public g_2(Object source) {
    this.source = source;
  }

  public StillCaptureUseCase b() {
    return new StillCaptureUseCase();
  }
}
