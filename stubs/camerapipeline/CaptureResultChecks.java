// Stand-in for CameraX camera2's Camera2CapturePipeline.isFlashRequired (a library internal; no camera here).
package camerapipeline;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultChecks {
    public static boolean isFlashRequired(int flashMode, TotalCaptureResult result) {
        return false;
    }
}
