// Stand-in for CameraX's DeferrableSurface under its obfuscated name (a library internal; no camera here):
// it provides no surface; a = close, e = its termination future.
package androidx.camera.core.impl;

import android.view.Surface;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class D_2 extends DeferrableSurface {
  public final ListenableFuture<Void> e = getTerminationFuture();

  @Override
  protected ListenableFuture<Surface> provideSurface() {
    return Futures.immediateFuture(null);
  }

  public void a() {
    close();
  }
}
