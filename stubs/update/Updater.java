// Stand-in for Glide's Option.CacheKeyUpdater (a library internal as named here).
package update;

import java.security.MessageDigest;

public interface Updater {
  void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
