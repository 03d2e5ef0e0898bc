// Stand-in for CameraX's CameraControlInternal under its obfuscated name (a library internal):
// flash mode, interop config, focus/metering, zero-shutter-lag config, still captures, zoom, sensor
// rect.
package androidx.camera.core.impl;

import android.graphics.Rect;
import app.camera.capture.MeteringAction;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;

public interface s_2 {
  void A(int flashMode);

  A_2 J();

  ListenableFuture<?> b0(MeteringAction action);

  void k0(A_2 config);

  void r0(e0_2 sessionConfigBuilder);

  ListenableFuture<?> s0(ArrayList<?> captureConfigs, int captureMode, int flashType);

  ListenableFuture<?> u(float ratio);

  Rect y();

  void z0();
}
