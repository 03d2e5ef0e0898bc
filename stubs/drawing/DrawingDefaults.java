// Stand-in for Compose's DrawScope.drawCircle default-arguments bridge (a library internal here).
// Nothing is drawn: there is no renderer behind the scope.
package drawing;

public final class DrawingDefaults {
  private DrawingDefaults() {}

  public static void drawCircle(DrawingScope scope, long color, float radius, long center, int defaultsMask) {}
}
