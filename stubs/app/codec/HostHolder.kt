// Stand-in for media3's MediaCodecAudioRenderer audio-sink listener: host is its renderer.
package app.codec

class HostHolder(@JvmField val host: Any?)
