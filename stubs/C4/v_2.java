// Stand-in for WorkManager's WorkerWrapper under an R8 short name: its result future (q), whose
// state is b.
package C4;

public class v_2 {
  /** The result future: b is its state (a cancellation when cancelled). */
  public static class Result {
    public Object b;
  }

  public final Result q = new Result();
}
