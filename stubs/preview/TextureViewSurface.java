// Stand-in for CameraX's TextureViewImplementation (a library internal as named here): the
// completer of the next frame.
package preview;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.atomic.AtomicReference;

public class TextureViewSurface {
  public final AtomicReference<CallbackToFutureAdapter.Completer<Object>> frameCompleter = new AtomicReference<>();
}
