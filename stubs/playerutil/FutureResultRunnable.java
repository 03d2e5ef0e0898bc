// Stand-in for media3-session's MediaControllerImplBase lambda that sends a listener's future result back to
// the session for a sequence number; there is no session here, so it sends nothing.
package playerutil;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureResultRunnable implements Runnable {
    public FutureResultRunnable(Object holder, ListenableFuture future, int sequence, int kind) {
    }

    @Override
    public void run() {
    }
}
