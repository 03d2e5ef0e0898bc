// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener under its obfuscated name (a
// library internal): b() is onImageAvailable.
package androidx.camera.core.impl;

public interface M_2 {
  void b(N_2 imageReader);
}
