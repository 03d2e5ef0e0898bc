// Stand-in for CameraX's EncoderImpl as its own codec callbacks reach into it (a library internal;
// the real class keeps these members package-private): its state (t), tag (a), lock (field b),
// error handling (method b), callback (r) and executor (s), and its encoded data set (m).
package app.dispatch2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class EncoderImpl {
  public enum InternalState {
    CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE, ERROR, RELEASED
  }

  public final Set<Object> m = new HashSet<>();
  public InternalState t = InternalState.CONFIGURED;
  public String a = "EncoderImpl";
  public final Object b = new Object();
  public EncoderCallback r;
  public Executor s = Runnable::run;
  public Throwable lastError;

  public void b(int error, String message, Throwable throwable) {
    t = InternalState.ERROR;
    lastError = throwable;
  }
}
