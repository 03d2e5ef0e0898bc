// Stand-in for CameraX's AudioSource under an obfuscated name (a library internal): its executor.
package androidx.camera.video.internal.audio;

import java.util.concurrent.Executor;

public class e_2 {
  public Executor a = Runnable::run;
}
