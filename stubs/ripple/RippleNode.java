// Stand-in for Compose's ripple node (a library internal): its colour, whether it is bounded, and
// its alpha animation.
package ripple;

import shared.ColorSource;

public class RippleNode {
  public final ColorSource color;
  public final boolean bounded;
  public Object alphaAnimation = new androidx.compose.animation.core.a_2(0f);

  public RippleNode(ColorSource color, boolean bounded) {
    this.color = color;
    this.bounded = bounded;
  }
}
