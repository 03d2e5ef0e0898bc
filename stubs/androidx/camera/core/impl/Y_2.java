// Stand-in for CameraX's PreviewConfig under its obfuscated name (a library internal).
package androidx.camera.core.impl;

public class Y_2 implements p0_2 {
  public final A_2 config;

  public Y_2(A_2 config) {
    this.config = config;
  }
}
