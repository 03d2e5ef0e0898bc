// Stand-in for media3-session's MediaSessionImpl.PlayerListener.
package session

class PlayerListener(val session: SessionImpl, val player: AudioBufferSink)
