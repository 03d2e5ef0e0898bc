// Stand-in for CameraX's TakePictureManager under an R8 short name: its incomplete requests (f).
package D;

import java.util.ArrayList;
import java.util.Collection;

public class r_2 {
  public final Collection<Object> f = new ArrayList<>();
}
