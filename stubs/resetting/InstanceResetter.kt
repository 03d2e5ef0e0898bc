// Stand-in for Glide's FactoryPools.Resetter (an invented name).
package resetting

interface InstanceResetter<T> {
    fun reset(instance: T)
}
