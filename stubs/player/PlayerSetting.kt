// Stand-in for media3's PlaybackParameters (an invented name): bundled without contents here.
package player

import android.os.Bundle

class PlayerSetting {
    fun toBundle(): Bundle = Bundle()
}
