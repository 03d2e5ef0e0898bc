// Stand-in for emoji2's metadata load callback of the background loader, invented package: it holds the
// outer callback and the executor to shut down.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import callbacks.FloatRounder;

public class LoadCallback {
    public final FloatRounder floatRounder;
    public final ThreadPoolExecutor executor;

    public LoadCallback(FloatRounder floatRounder, ThreadPoolExecutor executor) {
        this.floatRounder = floatRounder;
        this.executor = executor;
    }
}
