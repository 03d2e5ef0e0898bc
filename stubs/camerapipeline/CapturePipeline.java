// Stand-in for CameraX camera2's Camera2CapturePipeline still-capture task (a library internal; no camera here):
// its pre-capture sub-task, the camera controller with its zero-shutter-lag state, the template and AE override.
package camerapipeline;

import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageWriter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import quirks.AeModeOverride;

public class CapturePipeline {
    public static final long FLASH_TIMEOUT_NANOS = 3_000_000_000L;
    public long timeoutNanos;
    public final SubTask subTask = new SubTask();
    public final Controller cameraController = new Controller();
    public int template;
    public boolean isLegacyDevice;
    public final AeModeOverride aeModeOverride = new AeModeOverride();

    public static class SubTask {
        public ListenableFuture preCapture(TotalCaptureResult result) {
            return Futures.immediateFuture(false);
        }
    }

    public static class Controller {
        public final ZslControl zslControl = new ZslControl();

        public void submitStillCaptures(List requests) {
        }
    }

    public static class ZslControl {
        public boolean disabledByUseCase = true;
        public boolean disabledByFlashMode = true;
        public final ImageBuffer imageBuffer = new ImageBuffer();
        public ImageWriter reprocessingImageWriter;
    }

    /** The buffer of zero-shutter-lag images; it holds none here. */
    public static class ImageBuffer {
        public Object dequeue() {
            return null;
        }
    }
}
