// Stand-in for media3's AudioSink.AudioTrackConfig (a library internal as named here) that MultiTask's audio-track
// release hands on.
package app.runnable

class FragmentWebviewBinding
