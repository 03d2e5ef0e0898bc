// Stand-in for CameraX's ConstantObservable under its obfuscated name (a library internal): b.c is
// its value.
package androidx.camera.core.impl;

public class B_2 {
  /** The constant's holder: c is its value. */
  public static class Holder {
    public Object c;
  }

  public final Holder b = new Holder();
}
