// Stand-in for Compose's Rect(offset, size) on packed values (a library internal here).
package geometry;

public final class Rects {
  private Rects() {}

  /** The rectangle at the packed offset with the packed size, as left, top, right, bottom. */
  public static float[] of(long offset, long size) {
    float left = Float.intBitsToFloat((int) (offset >> 32));
    float top = Float.intBitsToFloat((int) offset);
    return new float[] {left, top, left + SizeOps.width(size), top + SizeOps.height(size)};
  }
}
