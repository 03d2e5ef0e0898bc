// Stand-in for CameraX's Observable.Observer under its obfuscated name (a library internal): a()
// receives new data, onError a failure.
package androidx.camera.core.impl;

public class V_2 {
  public void a(Object value) {}

  public void onError(Throwable throwable) {}
}
