// Stand-in for media3-session's SessionCommand as a custom command hands it on (an invented name); as MultiTask
// reads it, a controller command call with its session, controller and arguments (no call is made).
package pdf.ui;

import com.google.common.util.concurrent.Futures;

public class PlaybackParams {
  public Object session;
  public Object controller;
  public Object arguments;
  public CommandCall callback = (session, controller, arguments) -> Futures.immediateFuture(null);

  public interface CommandCall {
    Object call(Object session, Object controller, Object arguments);
  }
}
