// Stand-in for media3's PlaylistTimeline under an R8 short name: its child timelines (m).
package N2;

import java.util.ArrayList;
import java.util.List;

public class m0_2 extends I_2.Timeline {
  public final List<Object> m = new ArrayList<>();

  @Override
  public boolean w() {
    return m.isEmpty();
  }
}
