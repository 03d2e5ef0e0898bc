// Stand-in for CameraX's zoom implementation of a camera control, invented package: with no camera the
// request completes at once.
package camera;

import androidx.concurrent.futures.j_2;

public class ZoomImpl {
    public void apply(float ratio, j_2 completer) {
        completer.b(null);
    }
}
