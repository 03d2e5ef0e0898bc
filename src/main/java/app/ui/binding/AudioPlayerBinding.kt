/*
 * Holds the audio player layout's views as typed fields, so the player screen reaches them without
 * lookups. The constructor takes the views already found, and getRoot gives the ConstraintLayout
 * to whoever attaches the layout.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.slider.Slider

/** Binding of the audio player (layout audio_player), built by AudioPlayerFragment.onCreateView. */
class AudioPlayerBinding(
    val rootView: ConstraintLayout,
    val audioImageView: ImageView,
    val iconButton: ImageView,
    val progressBarHorizontal: ProgressBar,
    val controlsLayout: ConstraintLayout,
    val infoText: AppCompatTextView,
    val seekBar: AppCompatSeekBar,
    val slider: Slider,
    val rewindButton: AppCompatImageView,
    val fastForwardButton: AppCompatImageView,
    val playButton: AppCompatImageView,
    val timeText: AppCompatTextView,
    val speedMore: LinearLayoutCompat,
    val speedLess: TextView,
) : ViewBinding {
    /**
     * ViewBinding requires this method, and it returns the same rootView instance the constructor
     * received.
     */
    override fun getRoot(): View = rootView
}
