// Stand-in for CameraX's CameraXExecutors (a library internal as named here): the direct executor.
package v4;

import java.util.concurrent.Executor;

public final class CameraExecutors {
  private CameraExecutors() {}

  public static Executor directExecutor() {
    return Runnable::run;
  }
}
