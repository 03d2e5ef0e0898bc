// Stand-in for WorkManager's internal Processor (workdb.WorkProcessor): process starts the work a
// token names.
package workdb

import app.media.StatsHolder

class WorkProcessor {
    fun process(record: WorkRecord?, runtimeExtras: StatsHolder?): Boolean = false
}
