// Stand-in for Glide's FactoryPools.Poolable (an invented name): its state verifier.
package pooling

interface PoolEntry {
    fun getVerifier(): Verifier

    /** Glide's StateVerifier: whether the instance is released. */
    class Verifier {
        var isReleased: Boolean = false
    }
}
