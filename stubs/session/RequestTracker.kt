// Stand-in for media3-session's SequencedFutureManager: its pending futures by command.
package session

class RequestTracker {
    @JvmField
    val pendingFutures: MutableMap<Any?, Any?> = HashMap()
}
