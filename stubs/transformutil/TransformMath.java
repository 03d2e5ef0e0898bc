// Stand-in for CameraX's TransformUtils (a library internal as named here).
package transformutil;

import android.graphics.RectF;

public final class TransformMath {
  private TransformMath() {}

  public static final RectF normalizedRect = new RectF(-1f, -1f, 1f, 1f);
}
