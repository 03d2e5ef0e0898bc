// Stand-in for WorkManager's SerialExecutorImpl (a library internal as named here): runs its next
// task.
package concurrent;

public class SerialExecutor {
  public int scheduled;

  public void scheduleNext() {
    scheduled++;
  }
}
