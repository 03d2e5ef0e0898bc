// Stand-in for CameraX video's BackupHdrProfileEncoderProfilesProvider (an invented name): wraps a provider.
package encoder

import androidx.camera.core.impl.G_2

class HdrProfilesProvider(val provider: G_2?) : G_2 {
    companion object {
        @JvmField
        val DEFAULT_CONFIG: Any? = null
    }
}
