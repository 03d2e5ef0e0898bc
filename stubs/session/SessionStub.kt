// Stand-in for media3-session's MediaSessionStub: its connected-controllers manager.
package session

import android.os.IBinder

open class SessionStub {
    @JvmField
    val connections = Connections()

    class Connections {
        private val sessions = HashMap<Any?, CallerInfo>()

        fun findSession(token: IBinder?): CallerInfo? = sessions[token]

        fun removeSession(session: CallerInfo) {
            sessions.values.remove(session)
        }

        fun addSession(session: CallerInfo) {
            // Keyed by the entry itself, so findSession finds it only by an equal key, not by its
            // binder as in media3.
            sessions[session] = session
        }
    }
}
