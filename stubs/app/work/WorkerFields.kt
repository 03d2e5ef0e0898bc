// Private state of WorkManager's CoroutineWorker (its future g and job f) and ConstraintTrackingWorker
// (its future i, lock g, constraints-unmet flag h, parameters f and delegate j), under the names an
// R8-merged copy of their code reads. WorkManager keeps them private, so they are read here.
package app.work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlinx.coroutines.CompletableJob

private fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

val CoroutineWorker.g: SettableFuture<*>
    get() = field(CoroutineWorker::class.java, "future").get(this) as SettableFuture<*>

val CoroutineWorker.f: CompletableJob
    get() = field(CoroutineWorker::class.java, "job").get(this) as CompletableJob

@Suppress("UNCHECKED_CAST")
val ConstraintTrackingWorker.i: SettableFuture<ListenableWorker.Result>
    get() = field(ConstraintTrackingWorker::class.java, "future").get(this) as SettableFuture<ListenableWorker.Result>

val ConstraintTrackingWorker.g: Any
    get() = field(ConstraintTrackingWorker::class.java, "lock").get(this)!!

val ConstraintTrackingWorker.h: Boolean
    get() = field(ConstraintTrackingWorker::class.java, "areConstraintsUnmet").get(this) as Boolean

val ConstraintTrackingWorker.f: WorkerParameters
    get() = field(ConstraintTrackingWorker::class.java, "workerParameters").get(this) as WorkerParameters

var ConstraintTrackingWorker.j: ListenableWorker?
    get() = delegate
    set(value) = field(ConstraintTrackingWorker::class.java, "delegate").set(this, value)
