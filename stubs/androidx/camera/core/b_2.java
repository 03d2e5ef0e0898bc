// Stand-in for CameraX's CameraX under its obfuscated name (a library internal): the future it holds (j),
// and its camera executor (d).
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public class b_2 {
  public ListenableFuture<Void> j = Futures.immediateVoidFuture();
  public Executor d = Runnable::run;
}
