// Stand-in for CameraX's VideoCapture use case under its obfuscated name (a library internal): its
// config (z is the default one); G() resets its pipeline, m is its current stream state, D() and
// n() its update steps; record() records into a file until the recording returned is closed. A
// camera is a device: the video recorded here is an empty file.
package androidx.camera.video;

import android.net.Uri;
import androidx.camera.core.g_2;
import androidx.core.util.Consumer;
import androidx.camera.core.impl.l_2;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import videoconfig.VideoOutputConfig;

public class j_2 extends g_2 {
  /** The default config. */
  public static final VideoOutputConfig z = new VideoOutputConfig();

  public final VideoOutputConfig config;
  public Object m;

  public j_2(VideoOutputConfig config) {
    this.config = config;
  }

  public j_2() {
    this(z);
  }

  public void G(String cameraId, VideoOutputConfig config, l_2 streamSpec) {}

  /** Its camera-derived config (r), camera (b) and re-init (H). */
  public Object r;

  public androidx.camera.core.impl.u_2 b() {
    return null;
  }

  public void H() {}

  public void n() {}

  public void D() {}

  /**
   * Starts recording into the file; closing the recording returned ends it, and then the file's
   * uri (or the error) is reported on the executor given.
   */
  public AutoCloseable record(File file, Executor executor, Consumer<Uri> onSaved, Consumer<IOException> onError) {
    return () -> executor.execute(() -> {
      try {
        file.createNewFile();
        onSaved.accept(Uri.fromFile(file));
      } catch (IOException e) {
        onError.accept(e);
      }
    });
  }
}
