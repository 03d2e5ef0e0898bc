// media3's CacheBitmapLoader under the audio player's name (R8 merged, kind 9): the same as
// app.media.EmptyViewBinding(loader, 9).
package caching

import androidx.media3.common.util.BitmapLoader

fun CachingLoader(loader: BitmapLoader, kind: Int): BitmapLoader = app.media.EmptyViewBinding(loader, kind)
