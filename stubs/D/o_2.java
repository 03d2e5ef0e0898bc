// Stand-in for CameraX's RequestWithCallback under an R8 short name: its request (field a), capture
// future holder (c), aborted flag (g); a() marks it complete.
package D;

import com.google.common.util.concurrent.SettableFuture;

public class o_2 {
  /** Holds the capture future (c). */
  public static class Futures {
    public final SettableFuture<Void> c = SettableFuture.create();
  }

  public f_2 a;
  public final Futures c = new Futures();
  public boolean g;
  public boolean completed;

  public void a() {
    completed = true;
  }
}
