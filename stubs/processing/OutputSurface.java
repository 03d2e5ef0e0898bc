// Stand-in for CameraX's SurfaceOutputImpl (a library internal as named here): its close completer.
package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class OutputSurface {
  public CallbackToFutureAdapter.Completer<Object> closeCompleter;
}
