// Stand-in for CameraX's QualitySelector under an R8 short name.
package K4;

import java.util.List;

public class o_2 {
  public final List<?> qualities;
  public final Object fallbackStrategy;

  public o_2(List<?> qualities, Object fallbackStrategy) {
    this.qualities = qualities;
    this.fallbackStrategy = fallbackStrategy;
  }
}
