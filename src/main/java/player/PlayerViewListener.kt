package player

import android.view.View
import androidx.media3.ui.PlayerView
import com.garreno.app.ui.main.exoplayer_video.ExoPlayerVideoFragment

/** The video player's controller shows: its quality button is brought up to date. */
class PlayerViewListener(val fragment: ExoPlayerVideoFragment) : PlayerView.ControllerVisibilityListener {
    override fun onVisibilityChanged(visibility: Int) {
        if (visibility == View.VISIBLE) fragment.updateQualityVisibility()
    }
}
