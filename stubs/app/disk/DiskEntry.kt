// Stand-in for Coil's DiskLruCache.Entry (an invented name): its key.
package app.disk

class DiskEntry(val key: String)
