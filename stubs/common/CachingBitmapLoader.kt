// media3's CacheBitmapLoader under the video player's name (R8 merged, kind 9).
package common

import androidx.media3.common.util.BitmapLoader

fun CachingBitmapLoader(loader: BitmapLoader, kind: Int): BitmapLoader = app.media.EmptyViewBinding(loader, kind)
