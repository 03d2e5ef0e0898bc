// Stand-in for CameraX's SessionConfig.Builder under its obfuscated name (a library internal):
// d() builds the session config.
package androidx.camera.core.impl;

public class e0_2 extends d0_2 {
  public Object d() {
    return new Object();
  }
}
