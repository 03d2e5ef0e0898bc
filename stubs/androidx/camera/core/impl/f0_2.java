// Stand-in for CameraX's SessionConfig.ErrorListener under its obfuscated name (a library
// internal).
package androidx.camera.core.impl;

public interface f0_2 {
  void onError();
}
