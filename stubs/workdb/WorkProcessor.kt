// Stand-in for WorkManager's internal Processor (named workdb.WorkProcessor and app.workdb.WorkProcessor):
// it starts work (process), keeps the runner of each running work under its lock and tells its
// execution listeners when one ends.
package workdb

import androidx.work.impl.ExecutionListener
import app.media.StatsHolder
import app.workdb.WorkRunner

class WorkProcessor {
    @JvmField
    val lock = Any()

    @JvmField
    val executionListeners = ArrayList<ExecutionListener>()

    private val runners = HashMap<String, WorkRunner>()

    fun process(record: WorkRecord?, runtimeExtras: StatsHolder?): Boolean = false

    fun getWorkRunner(workSpecId: String): WorkRunner? = runners[workSpecId]

    fun removeWorkRunner(workSpecId: String): WorkRunner? = runners.remove(workSpecId)

    companion object {
        @JvmField
        val TAG: String = app.work.WorkLogger.tagWithPrefix("Processor")
    }
}
