// Stand-in for CameraX's ImageCaptureConfig under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public class I_2 implements p0_2 {
  public final X_2 config;

  public I_2(X_2 config) {
    this.config = config;
  }
}
