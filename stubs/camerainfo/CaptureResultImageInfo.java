// Stand-in for CameraX's CameraCaptureResultImageInfo (an invented name).
package camerainfo;

import androidx.camera.core.impl.p_2;
import app.camera.capture.CameraImageInfo;

public class CaptureResultImageInfo implements CameraImageInfo {
  public p_2 cameraCaptureResult;
}
