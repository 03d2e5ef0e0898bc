// Stand-in for Guava's AsyncFunction as CameraX's futures use it (a library internal).
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureFunction {
  ListenableFuture<?> apply(Object input) throws Exception;
}
