// Stand-in for Coil's internal StrongMemoryCache (an invented name); the members app/shared/TaggedWrapper overrides.
package app.imagecache

import android.graphics.Bitmap
import coil.memory.MemoryCache.Key

interface StrongCache {
    fun get(key: Key): CachedValue?

    fun set(key: Key, resource: Bitmap, attrs: Map<*, *>)

    fun trimMemory(index: Int)

    fun clearMemory()
}
