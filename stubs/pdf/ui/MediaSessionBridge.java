// Stand-in for media3-session's MediaSessionLegacyStub (an invented name): its session, which adds items
// (there is no player behind it here, so none is added), and its MediaSessionCompat, whose queue is not set here.
package pdf.ui;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public class MediaSessionBridge {
  public final Session session = new Session();
  public Object sessionCompat;

  public static void setQueue(Object sessionCompat, List queue) {}

  public static class Session {
    public ListenableFuture addMediaItems(SessionController controller, List items) {
      return Futures.immediateFuture(null);
    }
  }
}
