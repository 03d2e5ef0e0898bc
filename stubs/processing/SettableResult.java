// Stand-in for a CameraX settable future (a library internal): its completer.
package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SettableResult {
  public CallbackToFutureAdapter.Completer<Object> completer;
}
