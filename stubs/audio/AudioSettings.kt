// Stand-in for CameraX video's AudioSettings (an invented name): the settings it is built with.
package audio

class AudioSettings(val audioSource: Int, val sampleRate: Int, val channelCount: Int, val audioFormat: Int) {
    companion object {
        @JvmField
        val SAMPLE_RATES: List<Int> = emptyList()
    }
}
