// Joins lifecycle's R8 name androidx.lifecycle.z_2 to its public LifecycleRegistry.
package androidx.lifecycle

typealias z_2 = LifecycleRegistry
