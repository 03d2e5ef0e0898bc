// Stand-in for media3's MediaItem as the session queue code handles it (Bundleable).
package playercore;

import android.os.Bundle;

public class QueueItem implements BundleableItem {
  public String mediaId = "";

  /** The item as a bundle; excludeLocalConfiguration is the argument media3 takes. */
  public Bundle toBundle(boolean excludeLocalConfiguration) {
    Bundle bundle = new Bundle();
    bundle.putString("mediaId", mediaId);
    return bundle;
  }
}
