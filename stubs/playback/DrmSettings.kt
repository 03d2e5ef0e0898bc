// Stand-in for media3's MediaItem.DrmConfiguration (an invented name): its settings.
package playback

import android.net.Uri
import java.util.UUID

/**
 * As a data class this compares keySetId by array reference, while media3's DrmConfiguration
 * compares the key set bytes.
 */
data class DrmSettings(
    val scheme: UUID?,
    val licenseUri: Uri? = null,
    val licenseHeaders: Map<String, String> = emptyMap(),
    val multiSession: Boolean = false,
    val playClearContent: Boolean = false,
    val forceDefaultLicenseUri: Boolean = false,
    val sessionTrackTypes: List<Int> = emptyList(),
    val keySetId: ByteArray? = null,
)
