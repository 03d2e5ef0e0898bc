// Stand-in for Lottie's LottieImageAsset under an invented name: the image asset whose bitmap is set.
package app.assets;

import android.graphics.Bitmap;

public final class ImageEntry {
    public Bitmap bitmap;
}
