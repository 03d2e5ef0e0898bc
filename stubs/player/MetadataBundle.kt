// Stand-in for media3's MediaMetadata (an invented name): bundled without contents here.
package player

import android.os.Bundle

class MetadataBundle {
    fun toBundle(): Bundle = Bundle()
}
