// Stand-in for Compose's SnapshotKt under an obfuscated name (a library internal): its lock (c) and
// apply observers (h).
package androidx.compose.runtime.snapshots;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
  private d_2() {}

  public static final Object c = new Object();
  public static List<Object> h = new ArrayList<>();
}
