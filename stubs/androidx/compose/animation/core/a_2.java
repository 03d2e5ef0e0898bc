// Stand-in for Compose's Animatable under its obfuscated name (a library internal): d() is its
// current value.
package androidx.compose.animation.core;

public class a_2 {
  private final Object value;

  public a_2(Object value) {
    this.value = value;
  }

  public Object d() {
    return value;
  }
}
