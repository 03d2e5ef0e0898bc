// Stand-in for Compose's Color.copy(alpha = …) on a packed ARGB colour (a library internal here).
package color;

public final class ColorOps {
  private ColorOps() {}

  /** The colour with its alpha replaced (alpha 0..1). */
  public static long withAlpha(long color, float alpha) {
    long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
    return (color & 0x00FFFFFFL) | (a << 24);
  }
}
