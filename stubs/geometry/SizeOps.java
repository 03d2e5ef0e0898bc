// Stand-in for Compose's Size on a packed value (a library internal here): width in the high and
// height in the low 32 bits, as float bits.
package geometry;

public final class SizeOps {
  private SizeOps() {}

  public static float width(long size) {
    return Float.intBitsToFloat((int) (size >> 32));
  }

  public static float height(long size) {
    return Float.intBitsToFloat((int) size);
  }
}
