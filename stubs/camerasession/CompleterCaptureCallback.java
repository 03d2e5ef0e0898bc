// Stand-in for CameraX camera2's still-capture CameraCaptureCallback that completes a completer (an invented name).
package camerasession;

import androidx.concurrent.futures.j_2;

public class CompleterCaptureCallback {
  public final j_2 completer;

  public CompleterCaptureCallback(j_2 completer, int kind) {
    this.completer = completer;
  }
}
