// Stand-in for CameraX camera2's FocusMeteringControl (an invented name): its executor.
package camerasession;

import java.util.concurrent.Executor;

public class FocusMeteringControl {
  public Executor executor;
}
