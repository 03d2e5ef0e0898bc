// Stand-in for CameraX's SessionConfig.Builder under its obfuscated name (a library internal):
// d() builds the session config; b holds its capture-config builder, f its camera callbacks.
package androidx.camera.core.impl;

import java.util.ArrayList;

public class e0_2 {
  public Object b;
  public final ArrayList<Object> f = new ArrayList<>();

  public Object d() {
    return new Object();
  }
}
