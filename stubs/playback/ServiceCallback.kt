// Stand-in for a media3 MediaSessionService listener lambda.
package playback

class ServiceCallback(val service: Any?, val kind: Int)
