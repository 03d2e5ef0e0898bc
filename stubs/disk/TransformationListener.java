// Stand-in for Glide's DiskCache and its Factory (a library internal as named here).
package disk;

import java.io.File;
import playback.CacheWriter;

public interface TransformationListener {
  File getFile(CacheKey key);

  void put(CacheKey key, CacheWriter writer);

  void clearCache();

  Object create();
}
