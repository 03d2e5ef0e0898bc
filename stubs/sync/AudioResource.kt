// Stand-in for media3's ConditionVariable as the audio-track release opens it (a library internal as named here):
// close opens it.
package sync

class AudioResource {
    private val released = android.os.ConditionVariable()

    fun close() = released.open()
}
