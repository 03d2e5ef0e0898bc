// Stand-in for kotlin-reflect's storage.SimpleLock (an invented name).
package storage

interface LockHandle {
    fun lock()

    fun unlock()
}
