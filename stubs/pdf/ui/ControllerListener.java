// Stand-in for media3-session's MediaController.Listener as the controller hands layout changes to it:
// accepts every layout and ignores the change notice unless overridden.
package pdf.ui;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public interface ControllerListener {
    default ListenableFuture<SessionResult> onSetCustomLayout(ConnectionSink controller, List<?> layout) {
        return Futures.immediateFuture(new SessionResult(0, android.os.Bundle.EMPTY));
    }

    default void onCustomLayoutChanged() {}

    /** A custom command from the session: not supported unless overridden. */
    default ListenableFuture<SessionResult> onCustomCommand(ConnectionSink controller, PlaybackParams command, android.os.Bundle args) {
        return Futures.immediateFuture(new SessionResult(-6, android.os.Bundle.EMPTY));
    }
}
