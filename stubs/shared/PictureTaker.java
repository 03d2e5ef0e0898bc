// Stand-in for CameraX's CaptureNode (a library internal as named here): told of a captured image
// or a failure.
package shared;

import androidx.camera.core.ImageCaptureException;

public class PictureTaker {
  public Object lastImage;
  public ImageCaptureException lastFailure;

  public void onImageCaptured(Object image) {
    lastImage = image;
  }

  public void onCaptureFailed(ImageCaptureException exception) {
    lastFailure = exception;
  }
}
