// Stand-in for an androidx.window layout-callback wrapper under an obfuscated name (a library
// internal): the consumer it forwards to (c).
package androidx.window.layout;

import androidx.core.util.Consumer;

public class r_2 {
  public Consumer<y_2> c = value -> {};
}
