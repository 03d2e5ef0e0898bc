// Stand-in for Compose's Outline.Rectangle (a library internal here): left, top, right, bottom.
package graphics;

public class RectangleOutline extends Outline {
  public final float[] rect;

  public RectangleOutline(float[] rect) {
    this.rect = rect;
  }
}
