// Stand-in for Compose's DrawTransform (a library internal): the draw context it transforms.
package transforms;

public class TransformScope {
  public Object drawContext;
}
