// Stand-in for WorkManager's WorkerFactory as ConstraintTrackingWorker asks it for its delegate:
// the worker class named is made with the default fallback.
package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

object WorkerCreator {
    fun createWorker(context: Context, className: String, parameters: WorkerParameters): ListenableWorker? =
        object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
        }.createWorkerWithDefaultFallback(context, className, parameters)
}
