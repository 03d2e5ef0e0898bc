// Stand-in for CameraX's utils.futures.AsyncFunction (an invented name).
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
  ListenableFuture apply(Object value);
}
