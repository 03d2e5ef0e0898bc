// Stand-in for CameraX's Camera2CameraControlImpl, invented package: its registry of capture callbacks
// with their executors; no camera session to update here.
package camera;

import android.util.ArrayMap;

import java.util.HashSet;

public class CameraControlImpl {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();

    public void updateSession() {
    }

    public static class CallbackRegistry {
        public final HashSet<Object> callbacks = new HashSet<>();
        public final ArrayMap<Object, Object> executors = new ArrayMap<>();
    }
}
