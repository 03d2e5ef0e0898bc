// Stand-in for androidx.core's Supplier (an invented name).
package coreutil

interface ValueSupplier<T> {
    fun get(): T
}
