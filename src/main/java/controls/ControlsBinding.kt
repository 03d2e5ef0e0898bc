package controls

import android.widget.ImageView
import android.widget.TextView

/** The video player's own controls (the frame "controls" of its layout), as ExoPlayerVideoFragment finds them. */
class ControlsBinding(
    val playPauseButton: ImageView,
    val lessonButton: ImageView,
    val rewindButton: ImageView,
    val forwardButton: ImageView,
    val pipButton: ImageView,
    val ratingButton: ImageView,
    val nextButton: ImageView,
    val previousButton: ImageView,
    val fullscreenButton: ImageView,
    val qualityText: TextView,
    val speedText: TextView,
    val qualityButton: ImageView,
)
