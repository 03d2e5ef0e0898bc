// Stand-in for media3-session's MediaSessionStub (an invented name): its session reference and track-group ids.
package session

import com.google.common.collect.HashBiMap
import java.lang.ref.WeakReference

class MediaSessionStub(sessionImpl: MediaSessionImpl?) {
    val sessionImplRef = WeakReference(sessionImpl)
    val trackGroupIdMap: HashBiMap<Any?, Any?> = HashBiMap.create()
}
