// Stand-in for the log tag of WorkManager's ConstraintTrackingWorker.
package tracking

object ConstraintTrackingLog {
    @JvmField
    val TAG: String = app.work.WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")
}
