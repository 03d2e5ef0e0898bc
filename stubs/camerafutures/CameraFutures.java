// Stand-in for CameraX's utils.futures.Futures (an invented name): allAsList as Guava's.
package camerafutures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public final class CameraFutures {
  public static ListenableFuture allAsList(List futures) {
    return Futures.allAsList(futures);
  }
}
