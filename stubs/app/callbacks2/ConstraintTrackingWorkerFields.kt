// ConstraintTrackingWorker's lock (g), constraints-unmet flag (h) and result future (i), under the
// names an R8-merged copy of its code reads. WorkManager keeps them private, so they are read here.
package app.callbacks2

import androidx.work.impl.workers.ConstraintTrackingWorker

import androidx.work.impl.utils.futures.SettableFuture

private fun ConstraintTrackingWorker.field(name: String): Any? =
    ConstraintTrackingWorker::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val ConstraintTrackingWorker.g: Any
    get() = field("lock")!!

val ConstraintTrackingWorker.h: Boolean
    get() = field("areConstraintsUnmet") as Boolean

@Suppress("UNCHECKED_CAST")
val ConstraintTrackingWorker.i: SettableFuture<Any?>
    get() = field("future") as SettableFuture<Any?>
