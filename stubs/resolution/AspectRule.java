// Stand-in for CameraX's AspectRatioStrategy (a library internal as named here).
package resolution;

public class AspectRule {
  public static final AspectRule DEFAULT = new AspectRule();
}
