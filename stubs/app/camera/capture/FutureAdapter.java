// Stand-in for concurrent-futures' CallbackToFutureAdapter (an invented name): a future the resolver's completer sets.
package app.camera.capture;

import androidx.concurrent.futures.j_2;
import androidx.concurrent.futures.k;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureAdapter {
  public static ListenableFuture getFuture(k resolver) {
    SettableFuture<Object> future = SettableFuture.create();
    // An exception thrown by attachCompleter escapes here; CallbackToFutureAdapter catches it and
    // fails the future instead.
    resolver.attachCompleter(new j_2() {
      @Override
      public boolean b(Object value) {
        return future.set(value);
      }

      @Override
      public boolean d(Throwable failure) {
        return future.setException(failure);
      }
    });
    return future;
  }
}
