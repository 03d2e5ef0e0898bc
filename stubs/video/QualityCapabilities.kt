// Stand-in for CameraX video's CapabilitiesByQuality (an invented name): no camera here, so no qualities.
package video

import android.util.Size
import encoder.ProfileSet
import java.util.TreeMap

class QualityCapabilities(val provider: Any?) {
    val profilesByQuality: Map<VideoQuality, ProfileSet> = LinkedHashMap()
    val qualityBySize = TreeMap<Size, VideoQuality>(compareBy<Size> { it.width * it.height })

    fun getProfiles(quality: VideoQuality): ProfileSet? = profilesByQuality[quality]
}
