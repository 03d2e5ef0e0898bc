// Stand-in for Compose's getRippleEndRadius (a library internal): half the diagonal of the drawing
// area, as the ripple's end radius.
package rippleutil;

import drawing.DrawingScope;
import geometry.SizeOps;

public final class RippleRadius {
  private RippleRadius() {}

  public static float compute(DrawingScope scope, boolean bounded, long size) {
    float width = SizeOps.width(size);
    float height = SizeOps.height(size);
    return (float) Math.sqrt(width * width + height * height) / 2f;
  }
}
