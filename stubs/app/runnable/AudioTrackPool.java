// Stand-in for media3 DefaultAudioSink's static release-executor state (a library internal as named here): its
// lock, holder count and executor.
package app.runnable;

import java.util.concurrent.ExecutorService;

public final class AudioTrackPool {
    private AudioTrackPool() {}

    public static final Object lock = new Object();
    public static int refCount;
    public static ExecutorService executor;
}
