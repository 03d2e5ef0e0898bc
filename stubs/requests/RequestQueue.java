// Stand-in for CameraX's TakePictureManager (a library internal): pending still-capture requests,
// the one in flight, and a pause flag.
package requests;

import java.util.ArrayDeque;
import java.util.Deque;

public class RequestQueue {
  public boolean paused;
  public PendingCapture current;
  public final Deque<Object> pendingRequests = new ArrayDeque<>();

  public void issueNextRequest() {}
}
