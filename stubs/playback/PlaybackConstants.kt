// Stand-in for media3's C constants (an invented name).
package playback

import java.util.UUID

object PlaybackConstants {
    @JvmField
    val UUID_NIL = UUID(0L, 0L)
}
