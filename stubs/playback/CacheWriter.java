// Stand-in for Glide's DiskCache.Writer (a library internal as named here).
package playback;

import java.io.File;

public interface CacheWriter {
  boolean write(File file);
}
