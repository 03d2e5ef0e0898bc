// Stand-in for CameraX's VirtualCamera of stream sharing (a library internal): its child use cases.
package sharing;

import androidx.camera.core.g_2;
import java.util.ArrayList;
import java.util.List;

public class VirtualCameraGroup {
  public final List<g_2> children = new ArrayList<>();

  public void resetChild(g_2 child) {}
}
