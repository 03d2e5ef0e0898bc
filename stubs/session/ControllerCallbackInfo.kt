// Stand-in for media3-session's MediaSession.ControllerInfo as a session task receives it.
package session

open class ControllerCallbackInfo
