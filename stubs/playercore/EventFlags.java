// Stand-in for media3's FlagSet: a set of event flags.
package playercore;

import java.util.BitSet;

public class EventFlags {
  public final BitSet flags = new BitSet();

  public boolean contains(int flag) {
    return flags.get(flag);
  }
}
