// Stand-in for an obfuscated camera-view internal (a library internal): d.i() is its pending
// future.
package androidx.camera.view;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class a_2 {
  /** Holds the pending future (i()). */
  public static class Pending {
    public ListenableFuture<Void> i() {
      return Futures.immediateVoidFuture();
    }
  }

  public final Pending d = new Pending();

  /** The flow future still pending (e) and the stream state update (b), which nothing observes here. */
  public ListenableFuture<?> e;

  public void b(androidx.camera.view.PreviewView.StreamState state) {}
}
