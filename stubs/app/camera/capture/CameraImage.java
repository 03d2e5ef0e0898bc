// Stand-in for CameraX's ImageProxy (an invented name).
package app.camera.capture;

import android.media.Image;

public interface CameraImage {
  Image getImage();

  CameraImageInfo getImageInfo();
}
