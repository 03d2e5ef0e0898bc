// Stand-in for media3's MediaSessionImpl (a library internal): its player, whether released, and
// the items and controllers it handles.
package session;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

public class SessionHost {
  public WrappedPlayer player = new WrappedPlayer();
  public boolean released;

  public boolean isReleased() {
    return released;
  }

  public Object handleItems(ControllerRecord controller, ImmutableList<?> items) {
    return Futures.immediateFuture(items);
  }

  public void handleController(ControllerRecord controller) {}
}
