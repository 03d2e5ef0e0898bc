// Stand-in for CameraX's ImmediateFuture (an invented name): a future already holding a value or a failure.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public class ImmediateFuture extends AbstractFuture<Object> {
  public ImmediateFuture(Object value) {
    set(value);
  }

  public ImmediateFuture(Throwable failure, int kind) {
    setException(failure);
  }
}
