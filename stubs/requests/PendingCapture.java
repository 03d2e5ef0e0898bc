// Stand-in for CameraX's RequestWithCallback (a library internal): one still capture in flight.
package requests;

import androidx.camera.core.ImageCaptureException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class PendingCapture {
  /** The capture's completion signal. */
  public static class Completion {
    public final CompletableFuture<Void> future = new CompletableFuture<>();

    public void complete(Void value) {
      future.complete(value);
    }
  }

  /** The capture's callback. */
  public interface Callback {
    void onCaptureFailure(ImageCaptureException exception);
  }

  public final Completion completion = new Completion();
  public final Completion completer = completion;
  public boolean aborted;
  public Future<?> captureFuture;
  public Callback callback;
  public RequestQueue queue;
  public Object request;
}
