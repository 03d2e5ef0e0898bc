// Stand-in for Coil's internal WeakMemoryCache (an invented name).
package app.imagecache

import android.graphics.Bitmap
import coil.memory.MemoryCache.Key

interface WeakCache {
    fun set(key: Key, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
