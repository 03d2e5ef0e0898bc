// Stand-in for CameraX's video Quality under an R8 short name: d is the preset used here, j every
// preset.
package R;

import java.util.Arrays;
import java.util.List;

public class j_2 {
  public static final j_2 SD = new j_2("SD");
  public static final j_2 HD = new j_2("HD");
  public static final j_2 FHD = new j_2("FHD");
  public static final j_2 d = HD;
  public static final List<j_2> j = Arrays.asList(SD, HD, FHD);

  public final String name;

  public j_2(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
