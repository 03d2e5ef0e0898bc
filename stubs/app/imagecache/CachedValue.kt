// Stand-in for Coil's MemoryCache.Value (an invented name): a marker type only.
package app.imagecache

interface CachedValue
