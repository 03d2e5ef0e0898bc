// Stand-in for media3's DefaultLoadControl as the media module builds it inline: its private
// assertGreaterOrEqual, and the control (allocator, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
// with the 50 s minimum and maximum buffer the module checks.
package player

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.upstream.DefaultAllocator

class LoadControlBuilder(allocator: DefaultAllocator, bufferForPlaybackMs: Int, bufferForPlaybackAfterRebufferMs: Int) :
    DefaultLoadControl(allocator, 50000, 50000, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, -1, false, 0, false) {

    companion object {
        fun assertGreaterOrEqual(name1: String, value1: Int, value2: Int, name2: String) {
            require(value1 >= value2) { "$name1 cannot be less than $name2" }
        }
    }
}
