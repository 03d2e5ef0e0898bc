// Stand-in for CameraX's ZoomControl, invented package (e_2 also calls it control.ControlOperation): its
// executor, active flag, zoom state and implementation, camera control and the published state.
package zoom;

import java.util.concurrent.Executor;

import camera.CameraControlImpl;
import camera.ZoomImpl;
import camera.ZoomState;
import zoomstate.ZoomStateSnapshot;

public class ZoomControl {
    public final Executor executor;
    public final Object cameraControl;
    public boolean active;
    public final Object zoomState = new ZoomState();
    public final Object zoomImpl = new ZoomImpl();
    public ZoomStateSnapshot currentState;

    public ZoomControl(CameraControlImpl cameraControl, Executor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }

    public void updateState(ZoomStateSnapshot state) {
        this.currentState = state;
    }
}
