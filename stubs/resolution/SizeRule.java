// Stand-in for CameraX's ResolutionStrategy (a library internal as named here).
package resolution;

public class SizeRule {
  public static final SizeRule DEFAULT = new SizeRule();
}
