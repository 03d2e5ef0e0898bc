// Stand-in for CameraX's CaptureConfig under its obfuscated name: c is the template type.
package androidx.camera.core.impl;

public class y_2 {
  public int c = -1;
}
