// Stand-in for media3's DashMediaSource SNTP initialisation callback (an invented name): its source.
package dash

class TimeSyncCallback(val source: Source) {
    /** The time offset is resolved by media3's own DASH source; nothing changes here. */
    fun onInitialized() {
    }

    /** media3's DashMediaSource: told to go on without a resolved offset. */
    class Source {
        fun update(failed: Boolean) {
        }
    }
}
