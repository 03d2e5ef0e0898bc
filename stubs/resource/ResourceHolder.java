// Stand-in for Glide's BitmapPool (a library internal as named here).
package resource;

import android.graphics.Bitmap;

public interface ResourceHolder {
  Bitmap createBitmap(int width, int height, Bitmap.Config config);

  Bitmap createBitmapFallback(int width, int height, Bitmap.Config config);

  void recycleBitmap(Bitmap bitmap);

  void clearMemory();

  void trimMemory(int level);
}
