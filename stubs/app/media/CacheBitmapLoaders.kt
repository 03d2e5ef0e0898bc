// media3's CacheBitmapLoader, merged by R8 into app.media.EmptyViewBinding (kind 9) and named
// caching.CachingLoader / common.CachingBitmapLoader elsewhere: EmptyViewBinding(loader, 9) stands for
// its constructor.
package app.media

import androidx.media3.common.util.BitmapLoader
import androidx.media3.session.CacheBitmapLoader

fun EmptyViewBinding(loader: BitmapLoader, kind: Int): BitmapLoader = CacheBitmapLoader(loader)
