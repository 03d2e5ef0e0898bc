// Stand-in for CameraX camera2's CaptureRequestOptions / Camera2ImplConfig (an invented name): the option for a request key.
package cameraoptions;

import android.hardware.camera2.CaptureRequest;
import androidx.camera.core.impl.X_2;

public class RequestOptions {
  public final X_2 options;

  public RequestOptions(X_2 options, int kind) {
    this.options = options;
  }

  public static Object optionFor(CaptureRequest.Key key) {
    return "camera2.captureRequest.option." + key.getName();
  }
}
