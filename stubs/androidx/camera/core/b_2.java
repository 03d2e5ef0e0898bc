// Stand-in for an obfuscated CameraX internal (a library internal): the future it holds (j).
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class b_2 {
  public ListenableFuture<Void> j = Futures.immediateVoidFuture();
}
