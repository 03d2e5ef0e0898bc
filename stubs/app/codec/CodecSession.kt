// Stand-in for media3's AudioSink.Listener (a library internal as named here).
package app.codec

class CodecSession
