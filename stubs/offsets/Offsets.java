// Stand-in for Compose's Offset.Zero on a packed value (a library internal here).
package offsets;

public final class Offsets {
  private Offsets() {}

  public static final long ZERO = 0L;
}
