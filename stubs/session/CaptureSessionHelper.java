// Stand-in for CameraX's API 23 helper that tells a state callback a surface is prepared, invented package.
package session;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class CaptureSessionHelper {
    private CaptureSessionHelper() {
    }

    public static void dispatch(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
