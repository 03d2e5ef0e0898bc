// Stand-in for a media3 audio event dispatcher lambda: nothing is dispatched here.
package app.runnable

class StatsRunnable(val stats: StatsHost.Stats, val state: PlaybackState, val kind: Int) : Runnable {
    override fun run() {
    }
}
