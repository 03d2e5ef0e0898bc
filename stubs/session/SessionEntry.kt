// Stand-in for media3-session's MediaSession as its service tracks it: impl is its implementation.
package session

open class SessionEntry(@JvmField val impl: SessionImpl)
