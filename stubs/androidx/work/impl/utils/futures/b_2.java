// Stand-in for WorkManager's SettableFuture under an obfuscated name (a library internal): k()
// sets its value.
package androidx.work.impl.utils.futures;

public class b_2<V> {
  public V value;
  public boolean cancelled;

  public boolean cancel(boolean mayInterruptIfRunning) {
    cancelled = true;
    return true;
  }

  public boolean k(V value) {
    this.value = value;
    return true;
  }
}
