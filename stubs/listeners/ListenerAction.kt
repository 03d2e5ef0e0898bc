// Stand-in for WorkManager's ConstraintTrackingWorker delegate-future listener (a merged lambda,
// kind 29): nothing is done here.
package listeners

class ListenerAction(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
    }
}
