// Joins the invented name coreutil.SimpleInstancePool to androidx.core's public Pools.SimplePool.
package coreutil

typealias SimpleInstancePool<T> = androidx.core.util.Pools.SimplePool<T>
