// Stand-in for media3-session's MediaSessionService.
package session

open class PlaybackService
