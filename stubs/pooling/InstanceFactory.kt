// Stand-in for Glide's FactoryPools.Factory (an invented name).
package pooling

interface InstanceFactory<T> {
    fun create(): T
}
