// Stand-in for media3's AudioSink.AudioTrackConfig.
package app.runnable

class PlaybackState
