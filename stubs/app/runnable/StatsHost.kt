// Stand-in for media3's MediaCodecAudioRenderer as its sink listener reaches it: stats is its
// event dispatcher.
package app.runnable

class StatsHost(@JvmField val stats: Stats) {
    class Stats(@JvmField val handler: Any?)
}
