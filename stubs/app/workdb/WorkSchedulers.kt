// Stand-ins for WorkManager's internal Scheduler (WorkScheduler) and Schedulers.schedule (SchedulerRunner) under
// the names camera/capture/DispatchRunnable uses (library internals); nothing is scheduled.
package app.workdb

import androidx.work.impl.WorkDatabase
import app.work.WorkSettings

interface WorkScheduler {
    fun cancel(workSpecId: String)
}

object SchedulerRunner {
    @JvmStatic
    fun schedule(settings: WorkSettings, database: WorkDatabase, schedulers: List<WorkScheduler>) {
    }
}
