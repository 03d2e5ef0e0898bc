// Stand-in for a media3-session MediaSessionStub async result function (an invented name): what it is built with.
package session

class SessionResultTransform(val sessionImpl: MediaSessionImpl, val controller: ControllerInfo, val task: Any?, val kind: Int)
