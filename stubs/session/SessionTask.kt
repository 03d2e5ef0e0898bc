// Stand-in for media3-session's MediaSessionStub.SessionTask (an invented name).
package session

interface SessionTask {
    fun runInSession(sessionImpl: MediaSessionImpl, controller: ControllerInfo, index: Int): Any?
}
