// Joins lifecycle's R8 name androidx.lifecycle.x_2 to its public LifecycleOwner.
package androidx.lifecycle

typealias x_2 = LifecycleOwner
