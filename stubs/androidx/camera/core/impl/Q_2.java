// Stand-in for CameraX's LiveDataObservable.Result under its obfuscated name (a library internal):
// its value (a).
package androidx.camera.core.impl;

public class Q_2 {
  public Object a;
}
