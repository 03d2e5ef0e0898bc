// Stand-in for CameraX's SessionConfig.BaseBuilder under its obfuscated name (a library internal):
// b holds its capture-config builder, f its camera callbacks.
package androidx.camera.core.impl;

import java.util.ArrayList;

public class d0_2 {
  public Object b;
  public final ArrayList<Object> f = new ArrayList<>();
}
