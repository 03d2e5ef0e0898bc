// Stand-in for CameraX video's AudioSpec (an invented name): the requested channel count and sample rate.
package video

class AudioSpec(val channelCount: Int, val sampleRate: Any?)
