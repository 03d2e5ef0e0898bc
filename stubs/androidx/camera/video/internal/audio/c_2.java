// Stand-in for CameraX's AudioSource release task under an obfuscated name (a library internal): it
// completes the completer.
package androidx.camera.video.internal.audio;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class c_2 implements Runnable {
  public final e_2 audioSource;
  public final CallbackToFutureAdapter.Completer<Object> completer;

  public c_2(e_2 audioSource, CallbackToFutureAdapter.Completer<Object> completer) {
    this.audioSource = audioSource;
    this.completer = completer;
  }

  @Override
  public void run() {
    completer.set(null);
  }
}
