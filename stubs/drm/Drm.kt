// A stand-in for media3's DrmSessionManager that takes this tree's DrmEventDispatcher stand-in.
package drm

import android.os.Looper
import androidx.media3.common.Format
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference

/**
 * Unlike media3's DrmSessionManager, this stub declares no DRM_UNSUPPORTED instance.
 */
interface DrmSessionManager {
    fun prepare() {}

    fun release() {}

    fun setPlayer(playbackLooper: Looper, playerId: PlayerId)

    fun preacquireSession(eventDispatcher: DrmEventDispatcher?, format: Format): DrmSessionReference =
        DrmSessionReference.EMPTY

    fun acquireSession(eventDispatcher: DrmEventDispatcher?, format: Format): DrmSession?

    fun getCryptoType(format: Format): Int
}
