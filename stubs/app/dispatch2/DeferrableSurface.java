// Stand-in for CameraX's DeferrableSurface as its own termination check reaches into it (a library
// internal; the real class keeps these members private): termination future (field e), debug count
// print (method e), used/total counts (n, m), lock (a), use count (b), closed (c).
package app.dispatch2;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
  public static final AtomicInteger n = new AtomicInteger();
  public static final AtomicInteger m = new AtomicInteger();

  public ListenableFuture<Void> e = Futures.immediateVoidFuture();
  public final Object a = new Object();
  public int b;
  public boolean c;

  public void e(int usedCount, int totalCount, String message) {}
}
