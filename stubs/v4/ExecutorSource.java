// Stand-in for CameraX's CameraXExecutors (an invented name): the main-thread executor.
package v4;

import executors.CameraExecutor;

public final class ExecutorSource {
  public static CameraExecutor mainExecutor() {
    return new CameraExecutor();
  }
}
