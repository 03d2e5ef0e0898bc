// Stand-in for a LiveData observer under its obfuscated name (a library internal): whether it is
// active (b) and the observer it forwards to (c).
package androidx.camera.core.impl;

public class P_2 {
  public final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean(true);
  public V_2 c = new V_2();
}
