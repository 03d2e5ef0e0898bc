// Stand-in for media3's SntpClient statics (an invented name): its lock and initialised flag.
package timesync

object TimeSyncState {
    @JvmField
    val lock = Any()

    @JvmField
    var initialized: Boolean = false
}
