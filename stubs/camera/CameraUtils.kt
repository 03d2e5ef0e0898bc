// Stand-in for CameraX video's AudioConfigUtil and Logger (an invented name): the audio defaults are not resolved
// here.
package camera

import android.util.Log
import video.AudioSpec

object CameraUtils {
    fun resolveAudioSource(audioSpec: AudioSpec): Int = -1

    fun resolveAudioFormat(audioSpec: AudioSpec): Int = -1

    fun selectSampleRate(requested: Any?, channelCount: Int, audioFormat: Int, profileSampleRate: Int): Int = profileSampleRate

    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
