// Stand-in for a CameraX image-reader proxy (a library internal): its lock, open image count and
// image handling.
package app.camera.capture;

import androidx.camera.core.impl.N_2;

public class ImageReaderWrapper {
  public final Object lock = new Object();
  public int imageCount;

  public void handleImage(N_2 reader) {}
}
