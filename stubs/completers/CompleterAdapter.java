// Stand-in for CameraX's surface-result Consumer that completes a completer (an invented name).
package completers;

import androidx.concurrent.futures.j_2;

public class CompleterAdapter {
  public final j_2 completer;

  public CompleterAdapter(j_2 completer, int kind) {
    this.completer = completer;
  }
}
