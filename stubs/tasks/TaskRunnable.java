// Stand-in for an R8-merged library Runnable over a task and its completer (a library internal):
// it completes the completer with no value.
package tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class TaskRunnable implements Runnable {
  public final int kind;
  public final Object task;
  public final CallbackToFutureAdapter.Completer<Object> completer;

  public TaskRunnable(int kind, Object task, CallbackToFutureAdapter.Completer<Object> completer) {
    this.kind = kind;
    this.task = task;
    this.completer = completer;
  }

  @Override
  public void run() {
    completer.set(null);
  }
}
