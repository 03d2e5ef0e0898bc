// Stand-in for media3-session's MediaNotificationManager controller listener.
package session

class ControllerListener(val owner: PlaybackService, val entry: SessionEntry)
