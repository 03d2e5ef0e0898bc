// Stand-in for media3-session's MediaSessionLegacyStub (an invented name): its session.
package session

class MediaSessionLegacyStub(val sessionImpl: MediaSessionImpl)
