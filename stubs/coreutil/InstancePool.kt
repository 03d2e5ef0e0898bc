// Joins the invented name coreutil.InstancePool to androidx.core's public Pools.Pool.
package coreutil

typealias InstancePool<T> = androidx.core.util.Pools.Pool<T>
