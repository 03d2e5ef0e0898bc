// Stand-in for CameraX's CameraXExecutors under an R8 short name: V() is the main-thread executor.
package v4;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class a_2 {
  private a_2() {}

  public static Executor V() {
    Handler handler = new Handler(Looper.getMainLooper());
    return handler::post;
  }
}
