// Stand-in for media3-session's MediaSessionLegacyStub.SessionTask (an invented name).
package session

interface LegacySessionTask {
    fun runForController(s0: ControllerInfo)
}
