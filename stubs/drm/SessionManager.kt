// Stand-in for media3's DefaultDrmSessionManager (an invented name): what it is built with, its sessions, mode
// and offline key set id.
package drm

import app.media.DrmCallback
import loading.ErrorPolicy
import java.util.UUID

class SessionManager(
    val uuid: UUID,
    val callback: DrmCallback,
    val keyRequestParameters: HashMap<Any?, Any?>,
    val multiSession: Boolean,
    val useDrmSessionsForClearContentTrackTypes: IntArray,
    val playClearSamplesWithoutKeys: Boolean,
    val loadErrorHandlingPolicy: ErrorPolicy,
    val sessionKeepaliveMs: Long,
) : SessionProvider {
    val sessions = ArrayList<Any?>()
    var mode: Int = 0
    var keySetId: ByteArray? = null
}
