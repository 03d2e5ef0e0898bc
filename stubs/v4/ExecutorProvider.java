// Stand-in for CameraX's CameraXExecutors (a library internal as named here): the default,
// listener and callback executors.
package v4;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
  private ExecutorProvider() {}

  private static final ExecutorService DEFAULT = Executors.newSingleThreadExecutor();

  public static Executor defaultExecutor() {
    return DEFAULT;
  }

  public static Executor listenerExecutor() {
    return Runnable::run;
  }

  public static Executor callbackExecutor() {
    return Runnable::run;
  }
}
