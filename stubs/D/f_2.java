// Stand-in for CameraX's TakePictureRequest under an R8 short name: the output file options (a),
// the app executor (b), the in-memory capture callback (c) and the file-save callback (d).
package D;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import java.util.concurrent.Executor;

public class f_2 extends request.PendingRequest {
  /** The in-memory capture callback: a() on error, b() with the image. */
  public interface Callback {
    void a(ImageCaptureException exception);

    void b(G5.b_2 image);
  }

  public Object a;
  public Executor b = Runnable::run;
  public Callback c;
  public ImageCapture.OnImageSavedCallback d;
}
