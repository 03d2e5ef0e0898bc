// Stand-in for CameraX's MutableOptionsBundle under its obfuscated name (a library internal): o()
// inserts an option, g() creates an empty bundle.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class T_2 {
  public final Map<Object, Object> options = new LinkedHashMap<>();

  public static T_2 g() {
    return new T_2();
  }

  public void o(Object option, Object value) {
    options.put(option, value);
  }
}
