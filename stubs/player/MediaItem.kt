// Stand-in for media3's MediaItem (an invented name): its id; bundled without content here.
package player

import android.os.Bundle

class MediaItem(val mediaId: String) {
    fun toBundle(excludeLocalConfiguration: Boolean): Bundle = Bundle().apply { putString("mediaId", mediaId) }
}
