// Stand-in for media3-session's MediaSessionLegacyStub add-queue-item FutureCallback (an invented name): ignores the result.
package sessioncallbacks;

import com.google.common.util.concurrent.FutureCallback;

public class QueueResultCallback implements FutureCallback {
  public Object bridge;
  public Object controller;
  public int index;

  public QueueResultCallback(int kind) {}

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable t) {}
}
