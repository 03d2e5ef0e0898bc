// Stand-in for CameraX's OptionsBundle under its obfuscated name (a library internal): an
// immutable copy of a mutable bundle (c), and the empty bundle (d).
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class X_2 implements A_2 {
  public static final X_2 d = new X_2(Collections.emptyMap());

  public final Map<Object, Object> options;

  public X_2(Map<Object, Object> options) {
    this.options = options;
  }

  public static X_2 c(T_2 bundle) {
    return new X_2(Collections.unmodifiableMap(new LinkedHashMap<>(bundle.options)));
  }
}
