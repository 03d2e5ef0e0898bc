// Stand-in for CameraX's ImageOutputConfig validation under its obfuscated name (a library
// internal): e() validates a config; the stand-in accepts any.
package androidx.camera.core.impl;

public final class K_2 {
  private K_2() {}

  public static void e(Object config) {}
}
