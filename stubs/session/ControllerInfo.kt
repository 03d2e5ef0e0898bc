// Stand-in for media3-session's MediaSession.ControllerInfo: its remote user.
package session

open class ControllerInfo(@JvmField val remoteUser: Any?)
