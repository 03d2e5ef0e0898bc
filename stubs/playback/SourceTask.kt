// Stand-in for media3's DefaultDrmSessionManager.PreacquiredSessionReference: its manager, state
// and acquired session.
package playback

import android.os.Looper

class SourceTask(@JvmField val manager: Manager, @JvmField val eventDispatcher: Any?) {
    @JvmField
    var released: Boolean = false

    @JvmField
    var session: Any? = null

    class Manager {
        @JvmField
        var referenceCount: Int = 0

        @JvmField
        var playbackLooper: Looper? = null

        @JvmField
        val pendingTasks: MutableSet<SourceTask> = LinkedHashSet()

        /**
         * Gives null for every call in this stub, while DefaultDrmSessionManager acquires a
         * session for a format carrying DRM init data.
         */
        fun acquireSession(looper: Looper, eventDispatcher: Any?, format: androidx.media3.common.b_2, placeholder: Boolean): Any? = null
    }
}
