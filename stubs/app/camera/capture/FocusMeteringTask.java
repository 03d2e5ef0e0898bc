// Stand-in for CameraX camera2's FocusMeteringControl start lambda (an invented name): no camera here, so it does nothing.
package app.camera.capture;

import androidx.concurrent.futures.j_2;
import camerasession.FocusMeteringControl;

public class FocusMeteringTask implements Runnable {
  public FocusMeteringTask(FocusMeteringControl control, j_2 completer, FocusMeteringAction action) {}

  @Override
  public void run() {}
}
