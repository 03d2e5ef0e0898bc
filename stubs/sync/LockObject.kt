// Stand-in for Compose's SynchronizedObject (an invented name): a lock object.
package sync

class LockObject
