package lessondetail

import androidx.media3.common.Format

/**
 * The screen that hosts the video player, as the player's full-screen and quality buttons reach it.
 */
interface ExoPlayerVideoInterface {
    fun onFullscreenClick()

    /** The formats the user can pick, highest first. */
    fun onQualityClick(formats: ArrayList<Format>)
}
