// Stand-in for CameraX's immutable zoom state (ImmutableZoomState), invented package; e_2 also calls it
// capture.CaptureRequest and zoom.ZoomFuture.
package zoomstate;

import androidx.camera.core.ZoomState;

/**
 * Wraps one zoom ratio; max and min ratios are fixed at 1 and linear zoom at 0, unlike CameraX,
 * which returns stored values.
 */
public class ZoomStateSnapshot implements ZoomState {
    public final float zoomRatio;

    public ZoomStateSnapshot(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public static ZoomStateSnapshot snapshotOf(camera.ZoomState state) {
        return new ZoomStateSnapshot(state.ratio);
    }

    public float zoomValue() {
        return zoomRatio;
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return 1.0f;
    }

    @Override
    public float getMinZoomRatio() {
        return 1.0f;
    }

    @Override
    public float getLinearZoom() {
        return 0.0f;
    }
}
