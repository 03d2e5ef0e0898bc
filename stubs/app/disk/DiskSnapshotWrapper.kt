// Stand-in for Coil's RealDiskCache.RealSnapshot (an invented name): wraps a cache snapshot.
package app.disk

class DiskSnapshotWrapper(val snapshot: Any?, val kind: Int)
