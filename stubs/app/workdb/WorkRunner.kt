// Stand-in for WorkManager's WorkerWrapper: the work spec it runs.
package app.workdb

import androidx.work.impl.model.WorkSpec

class WorkRunner(@JvmField val workSpec: WorkSpec)
