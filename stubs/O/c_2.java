// Stand-in for CameraX's ResolutionStrategy under an R8 short name: a bound size (a) and a
// fallback rule (b).
package O;

import android.util.Size;

public class c_2 {
  public Size a;
  public int b;
}
