// Stand-in for CameraX video's AudioSettings.Builder (an invented name).
package audio

class AudioSettingsBuilder {
    var audioSource: Int = -1
    var sampleRate: Int = -1
    var channelCount: Int = -1
    var audioFormat: Int = -1

    fun build(): AudioSettings = AudioSettings(audioSource, sampleRate, channelCount, audioFormat)
}
