// Stand-in for media3's BundleListRetriever: a list of bundles sent over a binder.
package playercore;

import android.os.Bundle;
import java.util.List;

public final class BundleList {
  public final List<Bundle> list;

  public BundleList(List<Bundle> list) {
    this.list = list;
  }
}
