// Stand-in for emoji2's font request metadata loader, invented package: its lock, its loading executor,
// and a load that reports the missing font.
package emoji;

import java.util.concurrent.Executor;

public class ProviderHolder {
    public final Object lock = new Object();
    public Executor executor;

    public void load(LoadCallback callback) {
        callback.floatRounder.onFailure(new IllegalStateException("No emoji font here"));
    }
}
