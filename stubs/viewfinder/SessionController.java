// Stand-in for camera-view's capture-session handling (a library internal): the active session, its
// future and a pending task.
package viewfinder;

import capture.CaptureSession;

public class SessionController {
  /** A task waiting for the session. */
  public static class PendingTask {
    public boolean released;

    public void release() {
      released = true;
    }
  }

  public CaptureSession activeSession;
  public Object sessionFuture;
  public PendingTask pendingTask;
}
