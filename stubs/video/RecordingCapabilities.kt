// Stand-in for CameraX video's VideoCapabilities (an invented name); the members app/media/DispatchHolder overrides.
package video

import android.util.Size
import camera.RangeSpec
import encoder.ProfileSet

interface RecordingCapabilities {
    fun getProfiles(quality: VideoQuality, range: RangeSpec): ProfileSet?

    fun selectQuality(size: Size, range: RangeSpec): ProfileSet?

    fun getSupportedKeys(range: RangeSpec): List<VideoQuality>
}
