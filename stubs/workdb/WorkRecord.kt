// Stand-in for WorkManager's internal StartStopToken, the handle of one run of a work spec.
package workdb

class WorkRecord(val workSpecId: String)
