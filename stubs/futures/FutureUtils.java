// Stand-in for CameraX's Futures.propagate (a library internal as named here): completes the
// completer with the future's outcome.
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
  private FutureUtils() {}

  public static void propagate(boolean propagateCancellation, ListenableFuture<?> future,
      CallbackToFutureAdapter.Completer<Object> completer, Executor executor) {
    future.addListener(() -> {
      try {
        completer.set(future.get());
      } catch (ExecutionException e) {
        completer.setException(e.getCause());
      } catch (InterruptedException | java.util.concurrent.CancellationException e) {
        completer.setCancelled();
      }
    }, executor);
  }
}
