// Stand-in for CameraX's executor-wrapped capture session state callback, invented package.
package session;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureSessionHolder {
    public final CameraCaptureSession.StateCallback callback;

    public CaptureSessionHolder(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
