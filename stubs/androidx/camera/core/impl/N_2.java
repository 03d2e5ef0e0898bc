// Stand-in for CameraX's ImageReaderProxy under its obfuscated name (a library internal): a()
// acquires the latest image.
package androidx.camera.core.impl;

public interface N_2 {
  Object a();
}
